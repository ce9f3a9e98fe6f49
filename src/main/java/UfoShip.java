/*
 * Enemy ship that sinks down the screen on a small wobble and, early in each 300-tick cycle, adds
 * fireballs aimed at the player to Space.ships.
 */
import java.awt.Color;

/***
* <p>
* A saucer ship that drifts down the screen, wobbling slightly, and fires
* fireballs at the player.
* </p>
* 
*/
public final class UfoShip extends SpaceShip
{	private double angle=0;
	private int ticks=0;

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public UfoShip(int pattern,double x)
	{	slot=pattern;
		score=200;
		width=32;
		height=32;
		damage=20;
		health=30;
		removed=false;
		target=(true);
		this.x=x;
		y=0;
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}

	public void move()
	{	ticks++;
		// Fires only at ticks 20 and 40; after ticks passes 300 it restarts at 0.
		if(ticks%20==0&&ticks<60)
		{	SpaceShip ph=(PlayerShip)Space.ships.elementAt(0);
			Space.ships.addElement(new FireBallShip
			(x,y,(ph.x+(ph.width/2)-x)/38,(ph.y+(ph.width/2)-y)/38));
		}
		if(ticks>300)ticks=0;
		dx=Math.sin(angle)*.5;
		dy=Math.cos(angle)*.5;
		// Adding 1 keeps dy within .5..1.5, so the ship always descends.
		dy+=1;
		x+=dx;
		y+=dy;
		angle+=.04;
		if(y>screenHeight)Space.ships.removeElement(this);
	}

	public void update()
	{	graphics.drawImage(ImageLib.images[16],(int)x,(int)y,observer);
	}
}
