import litecom.Log;

/*** 
* <p>
* A wave of spaceships that will occur during a level.
* </p>
* 
*/
public final class Wave
{	static int screenWidth,screenHeight;
	int numberToKill,type,delay;
	int nKilled=0;
	int startX,startY;
	int stepX,stepY;
	double mirrorOrSpeed,fromBottom;
	int linger;
	boolean dropsPickup;
		public Wave(int numberToKill,int type,int delay,double x,double y,
		int stepX,int stepY,double mirrorOrSpeed,double fromBottom,int linger,boolean dropsPickup)
		{	this.numberToKill=numberToKill;
			this.type=type;
			this.delay=delay;
			// screenWidth and screenHeight must be set first; x=.5 with screenWidth=400 gives 200.
			startX=(int)(x*screenWidth);
			startY=(int)(y*screenHeight);
			this.stepX=stepX;
			this.stepY=stepY;
			this.mirrorOrSpeed=mirrorOrSpeed;
			this.fromBottom=fromBottom;
			this.linger=linger;
			this.dropsPickup=dropsPickup;
		}
		public boolean isComplete()
		{	nKilled++;
			Log.print("nKilled: "+nKilled+"/"+numberToKill);
			// True only on exactly the numberToKill-th call; a numberToKill of 0 never completes.
			if(nKilled!=numberToKill)return false;
			return true;
		}
		public void reset()
		{	nKilled=0;
		}
}
