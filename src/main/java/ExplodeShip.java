/*
 * A short explosion sprite whose removed flag is true from the start, so FirePower.move lets
 * bullets pass through it; move steps its frame each tick until it drops itself from Space.ships.
 */
import java.awt.Color;

/***
* <p>
* An explosion: plays its six images once, then removes itself.
* </p>
* 
*/
public final class ExplodeShip extends SpaceShip
{	private int frame=0;

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public ExplodeShip(double x,double y,int size)
	{	slot=-1;
		// size scales the 20x20 images: 1 for a hit, 1 to 3 for the dying player, 5 for a bomb
		width=20*size;
		height=20*size;
		removed=true;
		target=false;
		this.x=x;
		this.y=y;
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}

	public void move()
	{	// frame/3 maps 0..17 to images 25 to 30.
		// Frames 0 to 17 show, and the 18th move removes it.
		if(frame>=17)destroy();
		else frame++;
	}

	public void update()
	{	graphics.drawImage(ImageLib.images[25+frame/3],(int)x,(int)y,width,height,observer);
	}
}
