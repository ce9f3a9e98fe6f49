import java.util.Vector;

import litecom.Log;

/*** 
* <p>
* A thread that advances the game.
* </p>
* 
*/
public final class Updater extends Thread
{	Space s;
	boolean ru=false;
	boolean h=false;
	int d;
	public void halt()
	{	h=true;
	}
	public Updater(Space s_,int delay)
	{	s=s_;d=delay;
	}
	public void slower()
	{	d++;
		Log.print(this,""+d);
	}
	public void unpause()
	{	Log.status("Unpausing game");
		ru=true;
	}
	public void tick()
	{	Vector ships;
		// Holding Space.ships' lock keeps other threads from changing the list while each move() may
		// add or remove ships.
		synchronized(ships=Space.ships)
		{	for(int I=0;I<s.ships.size();I++)
			{	SpaceShip ship=(SpaceShip)s.ships.elementAt(I);
				ship.move();
				// A ship that removed itself leaves the next one at index I.
				if(!s.ships.contains(ship))I--;
			}
		}
		StarField.moveStars(s.starSpeed);
		FirePower.move();
		s.dashBoard.update();
		((PlayerShip)s.ships.elementAt(0)).health-=s.checkCollisions();
		s.updateWeapons();
		s.level.update();
		if(s.dashBoard.getHealth()<0)s.gameOverFrames++;
		if(s.gameOverFrames>50)s.endGame();
	}
	public void pause()
	{	Log.status("Pausing game");
		ru=false;
	}
	public void faster()
	{	d--;
		if(d<0)d=0;
		Log.print(this,""+d);
	}

	public void run()
	{	while(!h)
		{	if(ru&&s.initialized)tick();
			// Sleeps even while paused, so the loop never spins.
			try
			{	Thread.currentThread().sleep(d);
			}
			catch(Exception e){}
		}
	}
}
