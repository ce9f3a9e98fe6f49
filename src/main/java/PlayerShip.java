import java.awt.Color;
import java.awt.Image;

public final class PlayerShip extends SpaceShip
{
	private boolean left, right, up, down;
	private final double ACCEL = 0.6;
	private final double MAX_SPEED = 4;

	private int score = 0;
	public int selectedPowerup = 0;
	public int tilt;
	public int powerups[];
	public final int MAX_POWERUP = 6;

	public void setLeft(boolean left) { this.left = left; }
	public void destroy() { Space.ships.removeElement(this); }
	public void setDown(boolean down) { this.down = down; }

	public PlayerShip(double x, double y)
	{
		health = 100;
		width = 26;
		height = 32;
		this.x = x;
		this.y = y;
		dx= 0.7;
		damage = 50;
		removed = false;
		target = false;
		powerups = new int[MAX_POWERUP];
		for (int q = 0; q < MAX_POWERUP; q++)
			powerups[q] = 0;
	}

	public void draw()
	{
		graphics.setColor(Color.black);
		graphics.fillRect((int) x, (int) y, width, height);
	}

	public int getScore() { return score; }

	public void damage(int amount) { health -= amount; }

	public void move()
	{
		if(left) dx -= ACCEL;
		if(right) dx += ACCEL;
		if(up) dy -= ACCEL;
		if(down) dy += ACCEL;
		// With neither direction held, speed decays by 10% per tick.
		if(!left && !right) dx *= 0.9;
		if(!up && !down) dy *= 0.9;

		// Clamped after acceleration, so each axis stays within -4 to 4.
		if(dx < -MAX_SPEED) dx = -MAX_SPEED;
		if(dx > MAX_SPEED) dx = MAX_SPEED;
		if(dy < -MAX_SPEED) dy = -MAX_SPEED;
		if(dy > MAX_SPEED) dy = MAX_SPEED;

		// Maps dx from -4..4 onto 0..7; dx=0 gives int(3.5)=3, and dx=4 gives 7.
		tilt = (int) (((dx + 4) / 8) * 7);

		x += dx;
		y += dy;

		// Keeps x within 0..screenWidth-width and y within 0..screenHeight-height; hitting an edge zeroes the speed on that
		// axis.
		if((x) > (screenWidth - width))
		{
			x = (screenWidth - width);
			dx = 0;
		}

		if(x < 0)
		{
			x = 0;
			dx = 0;
		}

		if(y > (screenHeight - height))
		{
			y = (screenHeight - height);
			dy = 0;
		}
		if(y < 0)
		{
			y = 0;
			dy = 0;
		}

		// While health is below zero, it adds one explosion per tick at a random point inside its
		// width by height box, with size 1 to 3.
		if(health < 0)
			Space.ships.addElement(new ExplodeShip(x + (int) (Math.random() * width), y
					+ (int) (Math.random() * height), (int) ((Math.random() * 3) + 1)));
	}

	public void addScore(int amount) { score += amount; }

	public int getHealth() { return health; }

	public void update()
	{
		Image i;
		if(left)
			i = ( ImageLib.images[0]);
		else
			if(right)
				i = ( ImageLib.images[2]);
			else
				i = ( ImageLib.images[1]);

		graphics.drawImage(i, (int) x, (int) y, observer);
	}

	public void setRight(boolean right) { this.right = right; }
	public void setUp(boolean up) { this.up = up; }
}
