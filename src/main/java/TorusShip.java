import java.awt.Color;

/***
* <p>
* A torus (doughnut) spaceship.
* </p>
* <p>
* The torus bobs up and down and moves left and right.
* </p>
* 
*/
public final class TorusShip extends SpaceShip
{	private double wobble=0;
	private double angle=0;
	private boolean mirrored;
	private boolean fromBottom;
	private int frame=0;

	public void S()
	{	Space.é.removeElement(this);
	}

	public TorusShip(int pattern,double x,boolean mirror,boolean bottom)
	{	m=100;
		p=pattern;
		i=20;
		j=21;
		k=15;
		l=3;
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
		// Ships that start at r subtract h, so they move toward 0 instead.
		if(fromBottom)
		{	f=r;
		}
		else
		{	f=0;
		}
	}

	public void R()
	{	s.setColor(Color.black);
		s.fillRect((int)e,(int)f,i,j);
	}

	public void Q()
	{	g=Math.cos(angle)*3;
		h=Math.sin(angle)*2;
		// h spans -1.3 to 2.7, so the ship briefly backs up during each cycle.
		h+=.7;
		angle+=.04;
		if(mirrored)
		{	e-=g;
		}
		else
		{	e+=g;
		}
		if(fromBottom)
		{	f-=h;
		}
		else
		{	f+=h;
		}
		frame++;
		// frame/3 maps 0..16 to images 9 to 14.
		if(frame>=17)frame=0;
		if(f>r||f<0)S();
	}

	public void T()
	{	s.drawImage(ImageLib.ſ[9+frame/3],(int)e,(int)f,t);
	}
}
