package litecom;

import java.applet.Applet;

/***
* <p>
* The debug log. õ also shows its message in the registered applet's
* status line.
* </p>
* 
*/
public final class n
{	static Applet applet;
	public static void ú(Applet a)
	{	applet=a;
	}
	public static void õ(String s)
	{	System.out.println(s);
		if(applet!=null)applet.showStatus(s);
	}
	public static void ø(String s)
	{	System.out.println(s);
	}
	public static void ô(Object o,String s)
	{	System.out.println(o.getClass().getName()+": "+s);
	}
}
