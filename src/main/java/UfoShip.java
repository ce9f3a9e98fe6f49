import java.awt.Color;

/***
* <p>
* A saucer ship that drifts down the screen, wobbling slightly, and fires
* fireballs at the player.
* </p>
* 
*/
public final class UfoShip extends SpaceShip
{	private double angle=0;
	private int ticks=0;

	public void S()
	{	Space.é.removeElement(this);
	}

	public UfoShip(int pattern,double x)
	{	p=pattern;
		m=200;
		i=32;
		j=32;
		k=20;
		l=30;
		n_2=false;
		o=(true);
		e=x;
		f=0;
	}

	public void R()
	{	s.setColor(Color.black);
		s.fillRect((int)e,(int)f,i,j);
	}

	public void Q()
	{	ticks++;
		// Fires only at ticks 20 and 40 of each 301-tick cycle.
		if(ticks%20==0&&ticks<60)
		{	SpaceShip ph=(PlayerShip)Space.é.elementAt(0);
			// Dividing the offset by 38 makes the fireball reach its aim point in 38 ticks.
			Space.é.addElement(new FireBallShip
			(e,f,(ph.e+(ph.i/2)-e)/38,(ph.f+(ph.i/2)-f)/38));
		}
		if(ticks>300)ticks=0;
		g=Math.sin(angle)*.5;
		h=Math.cos(angle)*.5;
		h+=1;
		e+=g;
		f+=h;
		angle+=.04;
		if(f>r)Space.é.removeElement(this);
	}

	public void T()
	{	s.drawImage(ImageLib.ſ[16],(int)e,(int)f,t);
	}
}
