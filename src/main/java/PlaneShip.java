/*
 * An enemy plane that drifts down 1.3 pixels per tick with a sine sway, fires two missiles from
 * its lower corners, and removes itself once past the bottom of the screen.
 */
import java.awt.Color;

public final class PlaneShip extends SpaceShip
{
	private double phase = 0;
	private int shots=0;
	private boolean mirrored;

	public void destroy()
	{
		Space.ships.removeElement(this);
	}

	public PlaneShip(int waveNumber, double xParam, boolean isMirrored)
	{
		score = 300;
		slot = waveNumber;
		target = true;
		width = 21;
		height = 25;
		damage = 10;
		health = 10;
		removed = false;
		mirrored = isMirrored;
		// A mirrored plane starts at screenWidth minus xParam and sways the opposite way.
		if(mirrored)
			x = screenWidth-xParam;
		else
			x = xParam;
		y = 0;
		dy = 1.3;

	}

	public void draw()
	{
		graphics.setColor(Color.black);
		graphics.fillRect((int)x, (int)y, width, height);
	}

	public void move()
	{

		shots++;
		// shots counts ticks; only tick 10 passes both tests, so each plane fires one pair.
		if(shots%10==0)
		if(shots<12)
		{
			Space.ships.addElement(new MissileShip(x, y+height));
			Space.ships.addElement(new MissileShip(x+width, y+height));
		}

		// dx runs between -1 and 1, and a mirrored plane applies it with the opposite sign.
		dx = (Math.sin(phase));

		if(mirrored)
			x -= dx;
		else
			x += dx;

		y += dy;
		phase+=0.05;




		if(y > screenHeight)
			destroy();
	}

	public void update()
	{
		graphics.drawImage(ImageLib.images[18], (int)x, (int)y, observer);
	}
}
