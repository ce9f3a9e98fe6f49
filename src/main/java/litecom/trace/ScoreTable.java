/*
 * Client for a score table reached over HTTP at one URL: load replaces entries with a fresh read,
 * scoreToBeat parses the last entry, and send posts one line and throws on any answer but 200, so
 * call load after send to see it.
 */
package litecom.trace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/***
* <p>
* A high-score table kept by the score server at its URL: one
* "name&lt;TAB&gt;score" line an entry, best first.
* </p>
* 
*/
public final class ScoreTable
{	URL url;
	int size;
	public Vector entries=new Vector();
	public ScoreTable(URL base,String table,int size_) throws MalformedURLException
	{	url=new URL(base,table);
		size=size_;
	}
	/** Loads the table: at most size entries. */
	public void load() throws IOException
	{	Vector lines=new Vector();
		BufferedReader in=new BufferedReader(new InputStreamReader(url.openStream(),"UTF-8"));
		String line;
		// Stops once size lines are kept and leaves the rest unread; blank lines are skipped and
		// don't count.
		while((line=in.readLine())!=null&&lines.size()<size)
			if(line.length()>0)lines.addElement(line);
		in.close();
		entries=lines;
	}
	/** The score to beat: the last of a full table, else 0. */
	public int scoreToBeat()
	{	if(entries.size()<size)return 0;
		String last=(String)entries.lastElement();
		// For a line ending in a tab and 500 this parses 500; with no tab, -1 + 1 = 0 parses the
		// whole line.
		return Integer.parseInt(last.substring(last.indexOf('\t')+1).trim());
	}
	/** Adds one entry to the table on the server. */
	public void send(String name,int score) throws IOException
	{	HttpURLConnection c=(HttpURLConnection)url.openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		OutputStream out=c.getOutputStream();
		out.write((name+"\t"+score+"\n").getBytes("UTF-8"));
		out.close();
		if(c.getResponseCode()!=200)throw new IOException("score server answered "+c.getResponseCode());
		c.disconnect();
	}
}
