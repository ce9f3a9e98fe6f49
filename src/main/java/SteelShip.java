import java.awt.Color;

public final class SteelShip extends SpaceShip
{	private int frame=0;
	public void S()
	{	Space.é.removeElement(this);
	}

	public SteelShip(int pattern,int x,double speed)
	{	m=500;
		p=pattern;
		i=27;
		j=28;
		k=30; 
		l=150;
		n_2=false;
		o=(true);
		e=x;
		h=speed;
	}

	public void R()
	{	s.setColor(Color.black);
		s.fillRect((int)e,(int)f,i,j);
	}
	public void Q()
	{
		// With g at 0, only f changes, by the speed given to the constructor.
		g=0;
		e+=g;
		f+=h;
		frame++;
		if(frame>=30)frame=0;
		if(f>r||f<0)Space.é.removeElement(this);
	}
	/**
	 * frame/5 maps 0..29 to images 37 to 42.
	 */
	public void T()
	{	s.drawImage(ImageLib.ſ[37+frame/5],(int)e,(int)f,t);
	}
}
