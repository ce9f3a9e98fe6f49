import java.awt.Color;

public final class PowerUpShip extends SpaceShip
{
	private double frame = 0;
	private double swayX = 0;
	private double swayY = 0;
	public void S() { Space.é.removeElement(this); }

	public PowerUpShip(double xParam, double yParam)
	{
		p = -1;
		i = 27;
		j = 25;
		k = 0;
		l = 1000;
		n_2 = false;
		o = false;
		e = xParam;
		f = yParam;
	}

	public void R()
	{
		s.setColor(Color.black);
		s.fillRect((int)e, (int)f, i, j);
	}

	public void Q()
	{
		PlayerShip player = (PlayerShip)Space.é.elementAt(0);

		g = Math.sin(swayX);
		h = Math.cos(swayY);

		// Adds a 0.3 pull per tick toward the middle on both axes, on top of the sine and cosine
		// sway.
		if(e > q/2)
			g -= 0.3;
		else
			g += 0.3;

		if(f > r/2)
			h -= 0.3;
		else
			h += 0.3;

		// frame steps by 0.2, so images 31 to 35 each show for five ticks.
		frame += 0.2;
		if(frame>=5) frame=0;
		e += g;
		f += h;
		swayX += 0.1;
		// The slightly different rate keeps the two sways drifting out of phase.
		swayY += 0.101;

		if(e > q-i || e <= 0)
			g = -g;

		if(f > r)
			Space.é.removeElement(this);
	}

	public void T()
	{
		s.drawImage(ImageLib.ſ[31+(int)frame], (int)e, (int)f, t);
	}
}
