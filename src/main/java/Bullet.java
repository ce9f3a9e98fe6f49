/***
* <p>
* One of the player's bullets.
* </p>
* 
*/
final class Bullet
{	double x,y,dx,dy;
	/**
	 * The health one hit takes from a ship in FirePower.move.
	 */
	int damage=10;
	public Bullet(double x,double y,double dx,double dy)
	{	this.x=x;this.y=y;this.dx=dx;this.dy=dy;
	}
}
