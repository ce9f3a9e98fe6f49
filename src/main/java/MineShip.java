import java.awt.Color;

public final class MineShip extends SpaceShip
{
	private double phase = 0;
	int frame = 0;
	private boolean mirrored;

	public void S()
	{
		Space.é.removeElement(this);
	}

	public MineShip(int waveNumber, double xParam, boolean isMirrored)
	{
		m = 150;
		p = waveNumber;
		i = 22;
		j = 22;
		k = 30;
		l = 3;
		n_2 = false;
		o = true;
		mirrored = isMirrored;
		// A mirrored mine is placed from the right side, at q minus xParam minus its width i, and
		// sways the other way.
		if(mirrored)
			e = q-xParam-i;
		else
			e = xParam;
		f = 0;
		h = 1;
	}

	public void R()
	{
		s.setColor(Color.black);
		s.fillRect((int)e, (int)f, i, j);
	}

	public void Q()
	{
		// g swings between -4 and 4, while h stays between 0.1 and 2.1, so f always grows.
		g = (Math.sin(phase*2))*4;
		h = (Math.cos(phase*3));
		h += 1.1;
		phase+=0.02;
		if(mirrored)
			e -= g;
		else
			e += g;

		f += h;

		if(f > r)
			Space.é.removeElement(this);
	}

	public void T()
	{
		// frame runs 0 to 14, so images 3 to 7 each show for three ticks.
		s.drawImage(ImageLib.ſ[3+frame/3], (int)e, (int)f, t);
		frame++;
		if(frame>=15) frame=0;
	}
}
