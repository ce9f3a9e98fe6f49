import java.awt.Graphics;
import java.awt.image.ImageObserver;

/**
 * Base of everything in Space.ships. setup() must run before any ship draws, since all ships share
 * its static fields.
 */
public abstract class SpaceShip {

	public double x, y, dx, dy;
	public int width, height;
	public int damage, health;
	public int score = 0;
	/** set once the ship is gone; collision checks skip it */
	public boolean removed;
	/** is this ship a target for rockets? */
	public boolean target;
	/**
	 * Index into the level's entries; -1 for ships not spawned from one.
	 */
	public int slot;
	protected static int screenWidth, screenHeight;
	protected static Graphics graphics;
	protected static ImageObserver observer;

	/** Sets the graphics, observer and screen size shared by all ships */
	public static void setup(Graphics g, ImageObserver o, int width, int height) {
		graphics = g;
		observer = o;
		screenWidth = width;
		screenHeight = height;
	}

	public abstract void update();
	
	public abstract void draw();
	
	public abstract void move();
	
	public abstract void destroy();
}
