import litecom.Log;

/*** 
* <p>
* A thread that advances the game.
* </p>
* 
*/
public final class Updater extends Thread
{	Space s;
	boolean running=false;
	boolean halted=false;
	int delay;
	public void halt()
	{	halted=true;
	}
	public Updater(Space s_,int delay)
	{	s=s_;this.delay=delay;
	}
	public void slower()
	{	delay++;
		Log.print(this,""+delay);
	}
	public void unpause()
	{	Log.status("Unpausing game");
		running=true;
	}
	public void tick()
	{	// Holding Space.ships' lock keeps other threads from changing the list while each move() may
		// add or remove ships.
		synchronized(Space.ships)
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
		running=false;
	}
	public void faster()
	{	delay--;
		if(delay<0)delay=0;
		Log.print(this,""+delay);
	}

	public void run()
	{	while(!halted)
		{	if(running&&s.initialized)tick();
			// Sleeps even while paused, so the loop never spins.
			try
			{	Thread.currentThread().sleep(delay);
			}
			catch(Exception e){}
		}
	}
}
