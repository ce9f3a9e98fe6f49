import java.awt.Color;

/***
* <p>
* A spaceship that swings left and right while drifting down the screen.
* </p>
* 
*/
public final class SunShip extends SpaceShip
{	private double wobble=0;
	private double angle=0;
	private int ticks=0;
	private int frame;
	private boolean mirrored;

	public void S()
	{	Space.é.removeElement(this);
	}

	public SunShip(int pattern,double x,boolean mirror)
	{	m=400;
		p=pattern;
		i=49;
		j=49;
		k=35;
		l=80;
		n_2=false;
		o=(true);
		mirrored=mirror;
		// Mirrored ships start with the right edge at q-x, since i is the width drawn by fillRect.
		if(mirrored)
		{	e=q-x-i;
		}
		else
		{	e=x;
		}
	}

	public void R()
	{	s.setColor(Color.black);
		s.fillRect((int)e,(int)f,i,j);
	}

	public void Q()
	{	ticks++;
                frame++;
                frame%=8;
		g=Math.sin(angle)*4;
		// cos(2*angle)+1 stays within 0..2, so the ship never rises and only f>r removes it.
		h=Math.cos(angle*2);
		h+=1;
		angle+=.04;
		if(mirrored)
		{	e-=g;
		}
		else
		{	e+=g;
		}
		f+=h;
		if(f>r)S();

	}

	public void T()
	{	s.drawImage(ImageLib.ſ[20+frame/2],(int)e,(int)f,t);
	}
}
