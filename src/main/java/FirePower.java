/*
 * Static store for the player's bullets: move, holding Space.ships and then bullets, steps each
 * one and drops it when it leaves the screen or lands strictly inside the first ship after the
 * player not marked removed; update draws them as 3x6 yellow bars.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/***
* <p>
* The player's bullets: moves them, hits the ships in their way and draws them.
* </p>
* 
*/
public final class FirePower
{	public static Vector bullets=new Vector();
	public static Graphics graphics;
	public static int screenWidth,screenHeight;
	public static void move()
	{	synchronized(Space.ships)
		{	synchronized(bullets)
			{	for(int I=bullets.size()-1;I>=0;I--)
				{	Bullet b=(Bullet)bullets.elementAt(I);
					b.x+=b.dx;
					b.y+=b.dy;
					if(b.x<0||b.x>screenWidth||b.y<0||b.y>screenHeight)
					{	bullets.removeElementAt(I);
						continue;
					}
					for(int J=1;J<Space.ships.size();J++)
					{	SpaceShip ship=(SpaceShip)Space.ships.elementAt(J);
						if(!ship.removed&&b.x>ship.x&&b.y>ship.y&&b.x<ship.x+ship.width&&b.y<ship.y+ship.height)
						{	ship.health-=b.damage;
							Space.ships.addElement(new ExplodeShip(ship.x,ship.y,1));
							// Only health below 0 destroys, so a ship with 10 health hit by a
							// 10-damage bullet stays at 0 until the next hit.
							if(ship.health<0)Space.destroyShip(J);
							bullets.removeElementAt(I);
							break;
						}
					}
				}
			}
		}
	}
	public static void update()
	{	graphics.setColor(Color.yellow);
		synchronized(bullets)
		{	for(int I=0;I<bullets.size();I++)
			{	Bullet b=(Bullet)bullets.elementAt(I);
				graphics.fillRect((int)b.x-1,(int)b.y-3,3,6);
			}
		}
	}
}
