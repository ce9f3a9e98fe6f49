import java.awt.Color;

public final class PlaneShip extends SpaceShip
{
	private double phase = 0;
	private int shots=0;
	private boolean mirrored;

	public void S()
	{
		Space.é.removeElement(this);
	}

	public PlaneShip(int waveNumber, double xParam, boolean isMirrored)
	{
		m = 300;
		p = waveNumber;
		o = true;
		i = 21;
		j = 25;
		k = 10;
		l = 10;
		n_2 = false;
		mirrored = isMirrored;
		// A mirrored plane starts at q minus xParam and sways the opposite way.
		if(mirrored)
			e = q-xParam;
		else
			e = xParam;
		f = 0;
		h = 1.3;

	}

	public void R()
	{
		s.setColor(Color.black);
		s.fillRect((int)e, (int)f, i, j);
	}

	public void Q()
	{

		// Both conditions hold only when shots is 10, so each plane fires one pair of missiles,
		// one from each lower corner.
		shots++;
		if(shots%10==0)
		if(shots<12)
		{
			PlayerShip player = (PlayerShip)Space.é.elementAt(0);
			Space.é.addElement(new MissileShip(e, f+j));
			Space.é.addElement(new MissileShip(e+i, f+j));
		}

		// Sways at most 1 per tick sideways while falling 1.3 per tick.
		g = (Math.sin(phase));

		if(mirrored)
			e -= g;
		else
			e += g;

		f += h;
		phase+=0.05;




		if(f > r)
			S();
	}

	public void T()
	{
		s.drawImage(ImageLib.ſ[18], (int)e, (int)f, t);
	}
}
