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

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public SunShip(int pattern,double x,boolean mirror)
	{	score=400;
		slot=pattern;
		width=49;
		height=49;
		damage=35;
		health=80;
		removed=false;
		target=(true);
		mirrored=mirror;
		// Mirrored ships start with the right edge at screenWidth-x, since width is the width drawn by
		// fillRect.
		if(mirrored)
		{	this.x=screenWidth-x-width;
		}
		else
		{	this.x=x;
		}
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}

	public void move()
	{	ticks++;
                frame++;
                frame%=8;
		dx=Math.sin(angle)*4;
		// cos(2*angle)+1 stays within 0..2, so the ship never rises and only y>screenHeight removes it.
		dy=Math.cos(angle*2);
		dy+=1;
		angle+=.04;
		if(mirrored)
		{	x-=dx;
		}
		else
		{	x+=dx;
		}
		y+=dy;
		if(y>screenHeight)destroy();

	}

	public void update()
	{	graphics.drawImage(ImageLib.images[20+frame/2],(int)x,(int)y,observer);
	}
}
