import java.awt.Color;

public final class SpdShip extends SpaceShip
{
	private int frame=0;
	public void S()
	{	Space.é.removeElement(this);
	}

	public SpdShip(int pattern,int x)
	{	m=300;
		p=pattern;
		i=17;
		j=38;
		k=40;
		l=50;
		n_2=false;
		o=(true);
		e=x;
	}

	public void R()
	{	s.setColor(Color.black);
		s.fillRect((int)e,(int)f,i,j);
	}
	public void Q()
	{
		// Element 0 must be a PlayerShip; g steers toward its e.
		if(((PlayerShip)Space.é.elementAt(0)).e>e)g=.5;
		else g=-.5;
		h=8;
		e+=g;
		f+=h;
		frame++;
		if(frame>=8)frame=0;
		if(f>r||f<0)Space.é.removeElement(this);
	}
	public void T()
	{	s.drawImage(ImageLib.ſ[43+frame/2],(int)e,(int)f,t);
	}
}
