/**
 * Holds a star's position and fall speed; x is a double so fractional drift can build up.
 */
final class Star
{
	double x;
	int y,speed;
	public Star(int x,int y,int speed)
	{	this.x=x;this.y=y;this.speed=speed;
	}
}
