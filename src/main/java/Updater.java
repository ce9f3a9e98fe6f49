import java.util.Vector;

import litecom.n;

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
		n.ô(this,""+d);
	}
	public void unpause()
	{	n.õ("Unpausing game");
		ru=true;
	}
	public void tick()
	{	Vector ships;
		// Holding Space.é's lock keeps other threads from changing the list while each Q() may add
		// or remove ships.
		synchronized(ships=Space.é)
		{	for(int I=0;I<s.é.size();I++)
			{	((SpaceShip)s.é.elementAt(I)).Q();
			}
		}
		StarField.moveStars(s.æ);
		FirePower.Ĩ();
		s.â.ð();
		((PlayerShip)s.é.elementAt(0)).l-=s.Î();
		s.Ó();
		s.è.ä();
		if(s.â.ò()<0)s.ø++;
		if(s.ø>50)s.Ö();
	}
	public void pause()
	{	n.õ("Pausing game");
		ru=false;
	}
	public void faster()
	{	d--;
		if(d<0)d=0;
		n.ô(this,""+d);
	}

	public void run()
	{	while(!h)
		{	if(ru&&s.å)tick();
			// Sleeps even while paused, so the loop never spins.
			try
			{	Thread.currentThread().sleep(d);
			}
			catch(Exception e){}
		}
	}
}
