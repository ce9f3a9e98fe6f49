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

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public xShip(int pattern,double x,boolean mirror,boolean bottom)
	{	score=300;
		slot=pattern;
		width=20;
		height=24;
		damage=30;
		health=40;
		removed=false;
		target=(true);
		mirrored=mirror;
		fromBottom=bottom;
		if(mirrored)
		{	this.x=screenWidth-(x-width/2);
		}
		else
		{	this.x=x-width/2;
		}
		if(fromBottom)
		{	y=screenHeight;
		}
		else
		{	y=0;
		}
	
		dy=2.7;
		
		dx=2;
	}

	public void draw()
	{	
		graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
		
	}

	public void move()
	{ 
		
		dx+=.02;
		// dy falls by .02 per tick and reaches 0 after 135 ticks, so the ship then reverses along
		// y.
		dy-=.02;

		if(mirrored)
			{
		x-=dx;
		}
		else{
		x+=dx;
		}
		
		if(fromBottom)
		{	y-=dy;
		}
		else
		{	y+=dy;
		}

		shotTimer++;
	
		// Every 25 ticks, two fireballs 20 apart fall straight at speed 5.
		if(shotTimer%25==0)
		{	
			Space.ships.addElement(new FireBallShip(x,y+height-5,0,5));
			Space.ships.addElement(new FireBallShip(x+20,y+height-5,0,5));
		}

		if(y>screenHeight||y<0||x>screenWidth||x<0)destroy();
	}

	public void update()
	{	graphics.drawImage(ImageLib.images[36],(int)x,(int)y,observer);

	}
}
