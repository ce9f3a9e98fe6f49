/*
 * Every method prints to standard out, and print(Object, String) adds the object's class name in
 * front; until setApplet gets a non-null applet, status does no more than print.
 */
package litecom;

import java.applet.Applet;

/***
* <p>
* The debug log. status also shows its message in the registered applet's
* status line.
* </p>
* 
*/
public final class Log
{	static Applet applet;
	public static void setApplet(Applet a)
	{	applet=a;
	}
	public static void status(String s)
	{	System.out.println(s);
		if(applet!=null)applet.showStatus(s);
	}
	public static void print(String s)
	{	System.out.println(s);
	}
	public static void print(Object o,String s)
	{	System.out.println(o.getClass().getName()+": "+s);
	}
}
