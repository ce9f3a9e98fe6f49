/*
 * Paints the 39-pixel status strip: update pulls health, score and the selected pickup from the
 * player at element 0 of Space.ships, and draw paints the background, image 8, both texts and six
 * pickup boxes.
 */
import java.awt.Color;
import java.awt.Graphics;

/***
* <p>
* The 39-pixel strip under the playfield: health, the pickup selection
* and the score.
* </p>
* 
*/
public final class DashBoard
{	int w;
	Graphics g;
	Space space;
	int health=100;
	int score=0;
	int selected=0;
	public DashBoard(int width,int height,Graphics g_,Space space_)
	{	w=width;g=g_;space=space_;
	}
	/** Draws the whole strip with the values last taken. */
	public void draw()
	{	g.setColor(Color.black);
		g.fillRect(0,0,w,39);
		g.drawImage(ImageLib.images[8],0,0,space);
		g.setColor(Color.white);
		g.drawString("Health: "+health,10,24);
		g.drawString("Score: "+score,w-110,24);
		// one box a pickup level; the selected one is filled
		for(int I=0;I<6;I++)
		{	if(I+1==selected)g.fillRect(110+I*25,12,20,15);
			else g.drawRect(110+I*25,12,20,15);
		}
	}
	public void setHealth(int health_)
	{	health=health_;
	}
	/** Takes the player's values and redraws them. */
	public void update()
	{	PlayerShip player=(PlayerShip)Space.ships.elementAt(0);
		health=player.health;
		score=player.getScore();
		selected=player.selectedPowerup;
		draw();
	}
	public int getHealth()
	{	return health;
	}
}
