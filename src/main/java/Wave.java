import litecom.Log;

/*** 
* <p>
* A wave of spaceships that will occur during a level.
* </p>
* 
*/
public final class Wave
{	static int w_,h_;
	int k,t,d;
	int nKilled=0;
	int x_,y_;
	int sD,sC;
	double sS,sA;
	int sL;
	boolean a;
		public Wave(int numberToKill,int type,int delay,double x,double y,
		int sD,int sC,double sS,double sA,int sL,boolean a)
		{	k=numberToKill;
			t=type;
			d=delay;
			// w_ and h_ must be set first; x=.5 with w_=400 gives 200.
			x_=(int)(x*(double)w_);
			y_=(int)(y*(double)h_);
			this.sD=sD;
			this.sC=sC;
			this.sS=sS;
			this.sA=sA;
			this.sL=sL;
			this.a=a;
		}
		public boolean isComplete()
		{	nKilled++;
			Log.print("nKilled: "+nKilled+"/"+k);
			// True only on exactly the k-th call; a k of 0 never completes.
			if(nKilled!=k)return false;
			return true;
		}
		public void reset()
		{	nKilled=0;
		}
}
