import java.awt.Color;

public final class MineShip extends SpaceShip
{
	private double phase = 0;
	int frame = 0;
	private boolean mirrored;

	public void destroy()
	{
		Space.ships.removeElement(this);
	}

	public MineShip(int waveNumber, double xParam, boolean isMirrored)
	{
		score = 150;
		slot = waveNumber;
		width = 22;
		height = 22;
		damage = 30;
		health = 3;
		removed = false;
		target = true;
		mirrored = isMirrored;
		// A mirrored mine is placed from the right side, at screenWidth minus xParam minus its width, and
		// sways the other way.
		if(mirrored)
			x = screenWidth-xParam-width;
		else
			x = xParam;
		y = 0;
		dy = 1;
	}

	public void draw()
	{
		graphics.setColor(Color.black);
		graphics.fillRect((int)x, (int)y, width, height);
	}

	public void move()
	{
		// dx swings between -4 and 4, while dy stays between 0.1 and 2.1, so y always grows.
		dx = (Math.sin(phase*2))*4;
		dy = (Math.cos(phase*3));
		dy += 1.1;
		phase+=0.02;
		if(mirrored)
			x -= dx;
		else
			x += dx;

		y += dy;

		if(y > screenHeight)
			Space.ships.removeElement(this);
	}

	public void update()
	{
		// frame runs 0 to 14, so images 3 to 7 each show for three ticks.
		graphics.drawImage(ImageLib.images[3+frame/3], (int)x, (int)y, observer);
		frame++;
		if(frame>=15) frame=0;
	}
}
