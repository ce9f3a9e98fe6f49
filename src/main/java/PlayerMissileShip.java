import java.awt.Color;

import litecom.Log;

public final class PlayerMissileShip extends SpaceShip
{
	private final double SPEED = 6;
	private final double TURN_RATE = 0.08;
	/**
	 * Starts at 3PI/2, the opposite heading to the enemy missile's PI/2.
	 */
	private double angle = (3*Math.PI)/2;
	private int age = 0;
	private int xs[];
	private int ys[];
	private int targetIndex;

	public void destroy()
	{
		Space.ships.removeElement(this);
	}

	public PlayerMissileShip(double xParam, double yParam, int targetParam, int damageParam)
	{
		slot = -1;
		width = 10;
		height = 10;
		damage = damageParam;
		health = 0;
		removed = true;
		target = false;

		x = xParam;
		y = yParam;
		targetIndex = targetParam;

		xs = new int[3];
		ys = new int[3];

	}

	public void draw()
	{
		graphics.setColor(Color.black);
		graphics.fillPolygon(xs, ys, 3);
	}

	public void move()
	{
		// A placeholder so that enemy is always assigned; it is only read when targetIndex >= 0, by
		// which time it has been replaced.
		SpaceShip enemy = new PlayerShip(0, 0);

		// Picks a new target when the index is past the end of Space.ships or no target is set.
		if(Space.ships.size()<=targetIndex || targetIndex == -1)
			targetIndex = Space.findTarget();

		if(targetIndex!=-1)
		{
			enemy = (SpaceShip)Space.ships.elementAt(targetIndex);
			// A target other than element 0 whose target is false is swapped for a fresh pick from
			// Space.findTarget().
			if(targetIndex != 0)
			if(!enemy.target)
			{
				targetIndex = Space.findTarget();
				if(targetIndex>=0)
					enemy = (SpaceShip)Space.ships.elementAt(targetIndex);
			}
		}

		double targetAngle;

		// With no target (-1), the angle is kept, so the missile flies straight.
		if(targetIndex >= 0)
		{
			dx = (enemy.x + enemy.width/2) - x;
			dy = (enemy.y + enemy.height/2) - y;
			targetAngle = Math.atan(dy/dx);
			if(dx < 0)
				targetAngle += Math.PI;
		}
		else
			targetAngle = angle;

		// Same capped turn as the enemy missile, but with TURN_RATE 0.08.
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
		targetAngle = targetAngle%(2*Math.PI);
		angle = targetAngle;

		xs[0] = (int)(x+(5*Math.cos(angle)));
		ys[0] = (int)(y+(5*Math.sin(angle)));

		xs[1] = (int)(x+(-4*Math.cos(angle-0.5)));
		ys[1] = (int)(y+(-4*Math.sin(angle-0.5)));

		xs[2] = (int)(x+(-4*Math.cos(angle+0.5)));
		ys[2] = (int)(y+(-4*Math.sin(angle+0.5)));

		x += dx;
		y += dy;

		// A missile aimed at element 0 never checks for hits.
		if(targetIndex != 0)
			if(checkHits())
				destroy();

		if(y > screenHeight || y < 0 || x > screenWidth || x < 0)
			destroy();
	}

	public void update()
	{
		graphics.setColor(new Color(0x66ddff));
		graphics.fillPolygon(xs, ys, 3);

	}

	/**
	 * Tests the missile's centre against every element except index 0 whose removed is false; each
	 * overlap subtracts damage from that element's health and adds an explosion.
	 */
	private boolean checkHits()
	{
		SpaceShip bonk;
		boolean collision = false;

		for(int index=1; index<Space.ships.size(); index++)
		{
			bonk = (SpaceShip)Space.ships.elementAt(index);

			if(!bonk.removed && x+width/2 > bonk.x && y+height/2 > bonk.y
					&& x+width/2 < bonk.x+bonk.width && y+height/2 < bonk.y+bonk.height)
			{
				collision = true;
				bonk.health -= damage;

				Space.ships.addElement(new ExplodeShip(bonk.x, bonk.y, 1));
				Log.print("Boom! Missile impact with: "+ bonk.getClass().getName() );
				// Only a value below zero removes it, so health of exactly 0 survives.
				if(bonk.health < 0)
					Space.destroyShip(index);
			}
		}
		return collision;
	}

}
