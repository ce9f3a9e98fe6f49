import java.awt.Color;

import litecom.n;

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
	private int target;

	public void S()
	{
		Space.é.removeElement(this);
	}

	public PlayerMissileShip(double xParam, double yParam, int targetParam, int typeParam)
	{
		p = -1;
		i = 10;
		j = 10;
		k = typeParam;
		l = 0;
		n_2 = true;
		o = false;

		e = xParam;
		f = yParam;
		target = targetParam;

		xs = new int[3];
		ys = new int[3];

	}

	public void R()
	{
		s.setColor(Color.black);
		s.fillPolygon(xs, ys, 3);
	}

	public void Q()
	{
		// A placeholder so that enemy is always assigned; it is only read when target >= 0, by
		// which time it has been replaced.
		SpaceShip enemy = new PlayerShip(0, 0);

		// Picks a new target when the index is past the end of Space.é or no target is set.
		if(Space.é.size()<=target || target == -1)
			target = Space.È();

		if(target!=-1)
		{
			enemy = (SpaceShip)Space.é.elementAt(target);
			// A target other than element 0 whose o is false is swapped for a fresh pick from
			// Space.È().
			if(target != 0)
			if(!enemy.o)
			{
				target = Space.È();
				if(target>=0)
					enemy = (SpaceShip)Space.é.elementAt(target);
			}
		}

		double targetAngle;

		// With no target (-1), the angle is kept, so the missile flies straight.
		if(target >= 0)
		{
			g = (enemy.e + enemy.i/2) - e;
			h = (enemy.f + enemy.j/2) - f;
			targetAngle = Math.atan(h/g);
			if(g < 0)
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

		g = (double)SPEED*Math.cos(targetAngle);
		h = (double)SPEED*Math.sin(targetAngle);
		targetAngle = targetAngle%(2*Math.PI);
		angle = targetAngle;

		xs[0] = (int)(e+(5*Math.cos(angle)));
		ys[0] = (int)(f+(5*Math.sin(angle)));

		xs[1] = (int)(e+(-4*Math.cos(angle-0.5)));
		ys[1] = (int)(f+(-4*Math.sin(angle-0.5)));

		xs[2] = (int)(e+(-4*Math.cos(angle+0.5)));
		ys[2] = (int)(f+(-4*Math.sin(angle+0.5)));

		e += g;
		f += h;

		// A missile aimed at element 0 never checks for hits.
		if(target != 0)
			if(checkHits())
				S();

		if(f > r || f < 0 || e > q || e < 0)
			S();
	}

	public void T()
	{
		s.setColor(new Color(0x66ddff));
		s.fillPolygon(xs, ys, 3);

	}

	/**
	 * Tests the missile's centre against every element except index 0 whose n_2 is false; each
	 * overlap subtracts k from that element's l and adds an explosion.
	 */
	private boolean checkHits()
	{
		SpaceShip bonk;
		boolean collision = false;

		for(int x=1; x<Space.é.size(); x++)
		{
			bonk = (SpaceShip)Space.é.elementAt(x);

			if(!bonk.n_2 && e+i/2 > bonk.e && f+j/2 > bonk.f
					&& e+i/2 < bonk.e+bonk.i && f+j/2 < bonk.f+bonk.j)
			{
				collision = true;
				bonk.l -= k;

				Space.é.addElement(new ExplodeShip(bonk.e, bonk.f, 1));
				n.ø("Boom! Missile impact with: "+ bonk.getClass().getName() );
				// Only a value below zero removes it, so l of exactly 0 survives.
				if(bonk.l < 0)
					Space.Ð(x);
			}
		}
		return collision;
	}

}
