/*
 * An enemy shot stepping by a fixed dx and dy each tick; removed is false, so player bullets can
 * hit it in FirePower.move.
 */
import java.awt.Color;

/***
* <p>
* An enemy shot flying in a straight line.
* </p>
* 
*/
public final class FireBallShip extends SpaceShip
{
	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public FireBallShip(double x,double y,double dx,double dy)
	{	slot=-1;
		width=10;
		height=10;
		damage=10;
		removed=false;
		target=false;
		this.x=x;
		this.y=y;
		this.dx=dx;
		this.dy=dy;
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}

	public void move()
	{	x+=dx;
		y+=dy;
		// Tested after the step, and a shot exactly on an edge stays.
		if(y>screenHeight||y<0||x>screenWidth||x<0)destroy();
	}

	public void update()
	{	graphics.drawImage(ImageLib.images[17],(int)x,(int)y,observer);
	}
}
