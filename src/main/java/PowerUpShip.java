/*
 * A drifting pickup that sways on sine and cosine waves with a 0.3 pull toward the screen centre
 * on each axis, cycles five animation frames, and leaves Space.ships once below the screen.
 */
import java.awt.Color;

public final class PowerUpShip extends SpaceShip
{
	private double frame = 0;
	private double swayX = 0;
	private double swayY = 0;
	public void destroy() { Space.ships.removeElement(this); }

	public PowerUpShip(double xParam, double yParam)
	{
		slot = -1;
		width = 27;
		height = 25;
		damage = 0;
		health = 1000;
		removed = false;
		target = false;
		x = xParam;
		y = yParam;
	}

	public void draw()
	{
		graphics.setColor(Color.black);
		graphics.fillRect((int)x, (int)y, width, height);
	}

	public void move()
	{
		dx = Math.sin(swayX);
		dy = Math.cos(swayY);

		if(x > screenWidth/2)
			dx -= 0.3;
		else
			dx += 0.3;

		if(y > screenHeight/2)
			dy -= 0.3;
		else
			dy += 0.3;

		// frame rises 0.2 per tick, so each of images 31 to 35 shows for about five ticks.
		frame += 0.2;
		if(frame>=5) frame=0;
		x += dx;
		y += dy;
		swayX += 0.1;
		swayY += 0.101;

		if(x > screenWidth-width || x <= 0)
			dx = -dx;

		if(y > screenHeight)
			Space.ships.removeElement(this);
	}

	public void update()
	{
		graphics.drawImage(ImageLib.images[31+(int)frame], (int)x, (int)y, observer);
	}
}
