/*
 * A boss that takes one step each move call: it sinks 1 a tick until y reaches 40, sways on a
 * cosine of a slowly rising angle, and adds an aimed FireBallShip to Space.ships on every 30th
 * tick.
 */
import java.awt.Color;

/***
* <p>
* The first boss: comes down, then swings left and right, firing
* fireballs at the player.
* </p>
* 
*/
public final class Boss1Ship extends SpaceShip
{	private double angle=0;
	private int ticks=0;

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public Boss1Ship(int pattern,int x)
	{	score=5000;
		slot=pattern;
		width=80;
		height=60;
		damage=50;
		health=1000;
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
		// Every 30 ticks a fireball that reaches the player's centre in 38 ticks, as UfoShip aims.
		if(ticks%30==0)
		{	SpaceShip ph=(PlayerShip)Space.ships.elementAt(0);
			Space.ships.addElement(new FireBallShip(x+width/2,y+height,
			(ph.x+ph.width/2-x-width/2)/38,(ph.y+ph.height/2-y-height)/38));
		}
		// comes down to 40, then only swings sideways
		dy=(y<40)?1:0;
		// dx runs between 2 and -2, and with angle rising .02 a tick, one full swing takes about
		// 314 ticks.
		dx=Math.cos(angle)*2;
		angle+=.02;
		x+=dx;
		y+=dy;
	}

	public void update()
	{	graphics.drawImage(ImageLib.images[19],(int)x,(int)y,observer);
	}
}
