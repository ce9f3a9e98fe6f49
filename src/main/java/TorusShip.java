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

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public TorusShip(int pattern,double x,boolean mirror,boolean bottom)
	{	score=100;
		slot=pattern;
		width=20;
		height=21;
		damage=15;
		health=3;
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
		// Ships that start at screenHeight subtract dy, so they move toward 0 instead.
		if(fromBottom)
		{	y=screenHeight;
		}
		else
		{	y=0;
		}
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}

	public void move()
	{	dx=Math.cos(angle)*3;
		dy=Math.sin(angle)*2;
		// dy spans -1.3 to 2.7, so the ship briefly backs up during each cycle.
		dy+=.7;
		angle+=.04;
		if(mirrored)
		{	x-=dx;
		}
		else
		{	x+=dx;
		}
		if(fromBottom)
		{	y-=dy;
		}
		else
		{	y+=dy;
		}
		frame++;
		// frame/3 maps 0..16 to images 9 to 14.
		if(frame>=17)frame=0;
		if(y>screenHeight||y<0)destroy();
	}

	public void update()
	{	graphics.drawImage(ImageLib.images[9+frame/3],(int)x,(int)y,observer);
	}
}
