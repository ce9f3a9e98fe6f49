import java.awt.Color;

/***
* <p>
* A ship that sweeps diagonally across the screen, dropping pairs of
* fireballs as it goes.
* </p>
* 
*/




public final class xShip extends SpaceShip
{	private double phase=0;
	private double spin=0;
	private boolean mirrored;
	private boolean fromBottom;
	private int shotTimer=0;

	public void S()
	{	Space.é.removeElement(this);
	}

	public xShip(int pattern,double x,boolean mirror,boolean bottom)
	{	m=300;
		p=pattern;
		i=20;
		j=24;
		k=30;
		l=40;
		n_2=false;
		o=(true);
		mirrored=mirror;
		fromBottom=bottom;
		if(mirrored)
		{	e=q-(x-i/2);
		}
		else
		{	e=x-i/2;
		}
		if(fromBottom)
		{	f=r;
		}
		else
		{	f=0;
		}
	
		h=2.7;
		
		g=2;
	}

	public void R()
	{	
		s.setColor(Color.black);
		s.fillRect((int)e,(int)f,i,j);
		
	}

	public void Q()
	{ 
		
		g+=.02;
		// h falls by .02 per tick and reaches 0 after 135 ticks, so the ship then reverses along
		// f.
		h-=.02;

		if(mirrored)
			{int w=-1;
		e-=g;
		}
		else{int w=1;
		e+=g;
		}
		
		if(fromBottom)
		{	f-=h;
		}
		else
		{	f+=h;
		}

		shotTimer++;
	
		// Every 25 ticks, two fireballs 20 apart fall straight at speed 5.
		if(shotTimer%25==0)
		{	
			Space.é.addElement(new FireBallShip(e,f+j-5,0,5));
			Space.é.addElement(new FireBallShip(e+20,f+j-5,0,5));
		}

		if(f>r||f<0||e>q||e<0)S();
	}

	public void T()
	{	s.drawImage(ImageLib.ſ[36],(int)e,(int)f,t);

	}
}
