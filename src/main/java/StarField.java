/*
 * Keeps a shared array of random stars: init fills it and must run first, moveStars shifts each
 * star down by its speed and sideways by drift times that speed, and the draw methods paint each
 * one as a single pixel in black or white.
 */
import java.awt.Color;
import java.awt.Graphics;

public final class StarField
{
	static int w,h;
	static Graphics g;
	static Star[] stars;
	static int count;
	public static void drawBlackStars()
	{	g.setColor(Color.black);
		for(int I=0;I<count;I++)
		{	Star s=stars[I];
			g.drawLine((int)s.x,s.y,(int)s.x,s.y);
		}
	}
	public static void moveStars(double drift)
	{
		for(int I=0;I<count;I++)
		{	Star s=stars[I];
			s.y+=s.speed;
			s.x+=drift*s.speed;
			// x wraps sideways, so with w=400 an x of 401.5 becomes 1.5.
			if(s.x>=w)s.x-=w;
			if(s.x<0)s.x+=w;
			if(s.y>h)
			{	s.x=(int)(Math.random()*w);
				s.y=0;
				s.speed=(int)(Math.random()*10)+1;
			}
		}
	}
	public static void drawWhiteStars()
	{	g.setColor(Color.white);
		for(int I=0;I<count;I++)
		{	Star s=stars[I];
			g.drawLine((int)s.x,s.y,(int)s.x,s.y);
		}
	}
	public static void init(int n,Graphics g_,int w_,int h_)
	{	w=w_;h=h_;g=g_;count=n;
		stars=new Star[count];
		for(int I=0;I<count;I++)
		{	stars[I]=new Star(
			(int)(Math.random()*w),
			(int)(Math.random()*h),
			(int)(Math.random()*10)+1);
		}
	}
}
