/*
 * Enemy ship that falls straight down at the speed given to its constructor, cycling a 30-tick
 * frame counter and removing itself once y leaves 0..screenHeight.
 */
import java.awt.Color;

public final class SteelShip extends SpaceShip
{	private int frame=0;
	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public SteelShip(int pattern,int x,double speed)
	{	score=500;
		slot=pattern;
		width=27;
		height=28;
		damage=30; 
		health=150;
		removed=false;
		target=(true);
		this.x=x;
		dy=speed;
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}
	public void move()
	{
		// With dx at 0, only y changes, by the speed given to the constructor.
		dx=0;
		x+=dx;
		y+=dy;
		frame++;
		if(frame>=30)frame=0;
		if(y>screenHeight||y<0)Space.ships.removeElement(this);
	}
	/**
	 * frame/5 turns frames 0..29 into images 37 through 42, each shown for five ticks.
	 */
	public void update()
	{	graphics.drawImage(ImageLib.images[37+frame/5],(int)x,(int)y,observer);
	}
}
