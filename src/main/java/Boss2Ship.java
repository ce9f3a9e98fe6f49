/*
 * A boss driven by move each tick: ticks times its fireball pairs and missile pairs, which go
 * straight into Space.ships, while dx follows the player's centre and dy brings it down to y 30.
 */
import java.awt.Color;

/***
* <p>
* The second boss: follows the player sideways, dropping fireballs and
* launching homing missiles.
* </p>
* 
*/
public final class Boss2Ship extends SpaceShip
{	private int ticks=0;

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public Boss2Ship(int pattern,int x)
	{	score=10000;
		slot=pattern;
		width=96;
		height=64;
		damage=60;
		health=1500;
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
		// Two fireballs falling at speed 5 every 25 ticks, as xShip drops them.
		if(ticks%25==0)
		{	Space.ships.addElement(new FireBallShip(x+10,y+height-5,0,5));
			Space.ships.addElement(new FireBallShip(x+width-20,y+height-5,0,5));
		}
		// a pair of missiles every 150 ticks, one from each lower corner, as PlaneShip fires them
		if(ticks%150==0)
		{	Space.ships.addElement(new MissileShip(x,y+height));
			Space.ships.addElement(new MissileShip(x+width,y+height));
		}
		// Steers toward the player's x at 1 a tick, after coming down to 30.
		SpaceShip ph=(PlayerShip)Space.ships.elementAt(0);
		// dx is always 1 or -1, and level centres send it left, so it never holds still.
		if(ph.x+ph.width/2>x+width/2)dx=1;
		else dx=-1;
		dy=(y<30)?1:0;
		x+=dx;
		y+=dy;
	}

	public void update()
	{	graphics.drawImage(ImageLib.images[47],(int)x,(int)y,observer);
	}
}
