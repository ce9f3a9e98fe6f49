/*
 * A window that shows itself on construction; action posts the typed name with the score and
 * reloads the table, sends any failure to an ErrorWindow, then closes.
 */
import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;

import litecom.ErrorWindow;
import litecom.trace.ScoreTable;

/***
* <p>
* Asks the player's name for a new high score and sends it to the
* score table.
* </p>
* 
*/
public final class HighScoreWindow extends Frame
{	public volatile boolean finished=false;
	int score;
	ScoreTable scores;
	TextField name=new TextField(20);
	public HighScoreWindow(Space space,int score_,ScoreTable scores_)
	{	super("New highscore!");
		score=score_;scores=scores_;
		add("North",new Label("Your score: "+score+". Enter your name:"));
		add("Center",name);
		add("South",new Button("OK"));
		pack();
		setVisible(true);
	}
	/** OK, or Enter in the name field */
	public boolean action(Event e,Object arg)
	{	try
		{	scores.send(name.getText(),score);
			scores.load();
		}
		catch(Exception x)
		{	new ErrorWindow(x,"Error!");
		}
		// finished turns true even after a failed send, so a loop polling it ends either way.
		finished=true;
		dispose();
		return true;
	}
}
