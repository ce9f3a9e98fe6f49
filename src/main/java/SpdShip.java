/*
 * Enemy ship that drops 8 pixels each tick while easing half a pixel toward the player's x, and
 * removes itself from Space.ships once y leaves 0..screenHeight.
 */
import java.awt.Color;

public final class SpdShip extends SpaceShip
{
	private int frame=0;
	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public SpdShip(int pattern,int x)
	{	score=300;
		slot=pattern;
		width=17;
		height=38;
		damage=40;
		health=50;
		removed=false;
		target=(true);
		this.x=x;
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}
	public void move()
	{
		// Element 0 must be a PlayerShip; dx steers toward its x.
		if(((PlayerShip)Space.ships.elementAt(0)).x>x)dx=.5;
		else dx=-.5;
		dy=8;
		x+=dx;
		y+=dy;
		frame++;
		if(frame>=8)frame=0;
		if(y>screenHeight||y<0)Space.ships.removeElement(this);
	}
	/**
	 * frame runs 0..7, so frame/2 picks images 43 through 46, each shown for two ticks.
	 */
	public void update()
	{	graphics.drawImage(ImageLib.images[43+frame/2],(int)x,(int)y,observer);
	}
}
