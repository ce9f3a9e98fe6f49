/*
 * An enemy missile that homes on element 0 of Space.ships for its first 100 ticks, turning at most
 * TURN_RATE radians per tick at a fixed SPEED, then flies straight. Each move() records a triangle
 * in a ring of SEGMENTS slots. update() paints the newest one yellow and the one before it grey,
 * while draw() fills the slot at trailIndex in black. destroy() paints every slot black before
 * removing the missile.
 */
import java.awt.Color;

public final class MissileShip extends SpaceShip
{
	private final double SPEED = 5;
	private final double TURN_RATE = 0.05;
	private final int SEGMENTS = 6;
	/**
	 * PI/2 points down the screen, since y grows downward.
	 */
	private double angle = Math.PI/2;
	private int unusedInt = 0;
	private int age = 0;
	/**
	 * xs[i] and ys[i] hold the three corners of slot i; -1 in corner 0 marks a slot not yet
	 * filled, which draw() skips.
	 */
	private int xs[][];
	private int ys[][];
	private int headIndex = 0;
	private int trailIndex = 1;
	private int unusedCount;

	public void destroy()
	{
		for(trailIndex = 0; trailIndex < SEGMENTS; trailIndex++)
			draw();
		Space.ships.removeElement(this);
	}

	public MissileShip(double xParam, double yParam)
	{
		slot = -1;
		width = 10;
		height = 10;
		damage = 8;
		health = 10;
		removed = false;
		target = false;

		x = xParam;
		y = yParam;

		xs = new int[SEGMENTS][3];
		ys = new int[SEGMENTS][3];
		for(int i = 0; i < SEGMENTS; i++)
			for(int n = 0; n < 3; n++)
			{
				xs[i][n] = -1;
				ys[i][n] = -1;
	     	}
	}

	public void draw()
	{
		if(xs[trailIndex][0] != -1)
		{
			graphics.setColor(Color.black);
			graphics.fillPolygon(xs[trailIndex], ys[trailIndex], 3);
		}
	}

	public void move()
	{

		// Element 0 of Space.ships is always the homing target.
		SpaceShip player = (SpaceShip)Space.ships.elementAt(0);
		double targetAngle;
		age++;

		dx = (player.x + player.width/2) - x;
		dy = (player.y + player.height/2) - y;

		// after 100 ticks the missile stops homing and flies straight
		if(age < 100)
			targetAngle = Math.atan(dy/dx);
		else
			targetAngle = angle;

		// atan only returns -PI/2..PI/2, so a target to the left needs PI added to face it.
		if(age < 100 && dx < 0)
			targetAngle += Math.PI;

		// Picks whichever of targetAngle and targetAngle+2PI lies nearer to angle and steps
		// TURN_RATE toward it.
		if(Math.abs(targetAngle-angle) > TURN_RATE)
		{
			double turnAngle1 = targetAngle + (2*Math.PI);

			if(Math.abs(targetAngle-angle) < Math.abs(turnAngle1-angle))
			{
				if(targetAngle-angle > 0)
					targetAngle = angle+TURN_RATE;
				if(targetAngle-angle < 0)
					targetAngle = angle-TURN_RATE;
			}
			else
			{
				if(turnAngle1-angle > 0)
					targetAngle = angle+TURN_RATE;
				if(turnAngle1-angle < 0)
					targetAngle = angle-TURN_RATE;
			}
		}

		dx = SPEED*Math.cos(targetAngle);
		dy = SPEED*Math.sin(targetAngle);
		// Java's % keeps the sign, so angle stays between -2PI and 2PI.
		targetAngle = targetAngle%(2*Math.PI);
		angle = targetAngle;

		headIndex++;
		headIndex = headIndex%SEGMENTS;

		// trailIndex stays one slot ahead of headIndex, which is the oldest triangle, the one draw()
		// erases.
		trailIndex++;
		trailIndex = trailIndex%SEGMENTS;

		// Corner 0 is the nose 4 pixels ahead; corners 1 and 2 sit 3 pixels behind, one radian to
		// either side of the heading.
		xs[headIndex][0] = (int)(x+(4*Math.cos(angle)));
		ys[headIndex][0] = (int)(y+(4*Math.sin(angle)));

		xs[headIndex][1] = (int)(x+(-3*Math.cos(angle-1)));
		ys[headIndex][1] = (int)(y+(-3*Math.sin(angle-1)));

		xs[headIndex][2] = (int)(x+(-3*Math.cos(angle+1)));
		ys[headIndex][2] = (int)(y+(-3*Math.sin(angle+1)));

		x += dx;
		y += dy;


		if(y > screenHeight || y < 0 || x > screenWidth || x < 0)
			destroy();

	}

	public void update()
	{
		graphics.setColor(Color.yellow);
		graphics.fillPolygon(xs[headIndex], ys[headIndex], 3);

		// Steps back one slot with wrap: headIndex 0 gives SEGMENTS-1, which is 5.
		int oldIndex = headIndex-1;
		if(oldIndex < 0)
			oldIndex = SEGMENTS-1;
		graphics.setColor(new Color(0xaaaaaa));
		graphics.fillPolygon(xs[oldIndex], ys[oldIndex], 3);
	}
}
