/*
 * Prints the exception's stack trace, then shows its toString text above an OK button in a window
 * that disposes itself when OK is pressed.
 */
package litecom;

import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;

/***
* <p>
* An error window showing an exception, closed with OK.
* </p>
* 
*/
public final class ErrorWindow extends Frame
{	public ErrorWindow(Exception e,String title)
	{	super(title);
		e.printStackTrace();
		add("Center",new Label(e.toString()));
		add("South",new Button("OK"));
		pack();
		setVisible(true);
	}
	public boolean action(Event e,Object arg)
	{	dispose();
		return true;
	}
}
