/*
 * A text banner centred using sizes from Space.fontMetrics; it is never a target, and move removes
 * it from Space.ships once ticks passes 200, on its 201st call.
 */
import java.awt.Color;

/***
* <p>
* Shows the name of the stage that starts in the middle of the screen
* for a while.
* </p>
* 
*/
public final class InfoShip extends SpaceShip
{	private int ticks=0;
	private String text;

	public void destroy()
	{	Space.ships.removeElement(this);
	}

	public InfoShip()
	{	slot=-1;
		removed=true;
		target=false;
		// levelIndex 0 to 7 names stages 1-1 to 2-4, as Space.loadLevel names their files.
		text="Stage "+(Space.levelIndex/4+1)+"-"+(Space.levelIndex%4+1);
		width=Space.fontMetrics.stringWidth(text);
		height=Space.fontMetrics.getHeight();
		x=(screenWidth-width)/2;
		y=(screenHeight-height)/2;
	}

	public void draw()
	{	graphics.setColor(Color.black);
		graphics.fillRect((int)x,(int)y,width,height);
	}

	public void move()
	{	ticks++;
		if(ticks>200)destroy();
	}

	public void update()
	{	graphics.setColor(Color.white);
		// drawString takes a baseline, so y plus height puts the text's line at the box's bottom.
		graphics.drawString(text,(int)x,(int)y+height);
	}
}
