import java.awt.Color;
import java.awt.Image;

public final class PlayerShip extends SpaceShip
{
	private boolean left, right, up, down;
	private final double ACCEL = 0.6;
	private final double MAX_SPEED = 4;

	private int score = 0;
	public int spare = 0;
	public int tilt;
	public int slots[];
	public final int SLOT_COUNT = 6;

	public void setLeft(boolean left) { this.left = left; }
	public void S() { Space.é.removeElement(this); }
	public void setDown(boolean down) { this.down = down; }

	public PlayerShip(double x, double y)
	{
		l = 100;
		i = 26;
		j = 32;
		e = x;
		f = y;
		g= 0.7;
		k = 50;
		n_2 = false;
		o = false;
		slots = new int[SLOT_COUNT];
		for (int q = 0; q < SLOT_COUNT; q++)
			slots[q] = 0;
	}

	public void R()
	{
		s.setColor(Color.black);
		s.fillRect((int) e, (int) f, i, j);
	}

	public int getScore() { return score; }

	public void damage(int amount) { l -= amount; }

	public void Q()
	{
		if(left) g -= ACCEL;
		if(right) g += ACCEL;
		if(up) h -= ACCEL;
		if(down) h += ACCEL;
		// With neither direction held, speed decays by 10% per tick.
		if(!left && !right) g *= 0.9;
		if(!up && !down) h *= 0.9;

		// Clamped after acceleration, so each axis stays within -4 to 4.
		if(g < -MAX_SPEED) g = -MAX_SPEED;
		if(g > MAX_SPEED) g = MAX_SPEED;
		if(h < -MAX_SPEED) h = -MAX_SPEED;
		if(h > MAX_SPEED) h = MAX_SPEED;

		// Maps g from -4..4 onto 0..7; g=0 gives int(3.5)=3, and g=4 gives 7.
		tilt = (int) (((g + 4) / 8) * 7);

		e += g;
		f += h;

		// Keeps e within 0..q-i and f within 0..r-j; hitting an edge zeroes the speed on that
		// axis.
		if((e) > (q - i))
		{
			e = (q - i);
			g = 0;
		}

		if(e < 0)
		{
			e = 0;
			g = 0;
		}

		if(f > (r - j))
		{
			f = (r - j);
			h = 0;
		}
		if(f < 0)
		{
			f = 0;
			h = 0;
		}

		// While l is below zero, it adds one explosion per tick at a random point inside its i by
		// j box, with size 1 to 3.
		if(l < 0)
			Space.é.addElement(new ExplodeShip(e + (int) (Math.random() * i), f
					+ (int) (Math.random() * j), (int) ((Math.random() * 3) + 1)));
	}

	public void addScore(int amount) { score += amount; }

	public int getHealth() { return l; }

	public void T()
	{
		Image i;
		if(left)
			i = ( ImageLib.ſ[0]);
		else
			if(right)
				i = ( ImageLib.ſ[2]);
			else
				i = ( ImageLib.ſ[1]);

		s.drawImage(i, (int) e, (int) f, t);
	}

	public void setRight(boolean right) { this.right = right; }
	public void setUp(boolean up) { this.up = up; }
}
