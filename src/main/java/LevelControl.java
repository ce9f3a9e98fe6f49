/*
 * Loads a level description from a URL, parses each non-comment line into a Wave, and then, driven
 * by one update() call per tick, adds that wave's ships to Space.ships and moves on to the next
 * wave. The counters timer, waveIndex and spawned and the next spawn position are static, so every
 * LevelControl instance shares them, and reset() puts them back to their start. reset() leaves
 * waveIndex at -1 with initialized set, so the first update() calls startWave() to select wave 0
 * before any wave is read. After the last wave the order wraps to wave 0 and sets
 * Space.levelComplete.
 */
import java.io.DataInputStream;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import litecom.Log;

public final class LevelControl
{
	/**
	 * One entry per parsed level line, in file order; the size constructor leaves every slot null,
	 * which reset() skips.
	 */
	public Wave waves[];

	private static int timer = 0;
	private static int waveIndex = -1;
	private static int spawned = 0;
	private static int nextX, nextY;
	/**
	 * True until the next update() has started a wave; reset() sets it back.
	 */
	static boolean initialized = true;

	public void reset()
	{
		timer = 0;
		waveIndex = -1;
		spawned = 0;
		initialized = true;
		for(int i=0; i<waves.length; i++)
			if(waves[i]!=null)
				waves[i].reset();
	}

	/**
	 * Makes size empty wave slots, then reset() zeroes the shared counters.
	 */
	public LevelControl(int size)
	{
		waves = new Wave[size];
		reset();
	}

	/**
	 * filename is resolved against url as a relative address. A bad URL or a failed read prints
	 * the error and ends the JVM through System.exit(0), so parseLevel() only runs on text that
	 * was read in full.
	 */
	public LevelControl(URL url, String filename)
	{
		String fileInput = "";
		boolean error = false;
		URL levelFile = null;

		Log.print("Loading level: "+filename);
		try
		{
			levelFile = new URL(url, filename);
		}
		catch(Exception e)
    	{
			System.out.println("Error opening level: "+ levelFile);
			System.out.println(e);
			error = true;
		}


		if(!error)
		{
			try
			{
				DataInputStream in = new DataInputStream(levelFile.openConnection().getInputStream());
				String line;

				// readLine() strips the line ending, so a \n is added back to keep lines apart for
				// parseLevel().
				while((line=in.readLine())!=null)
					fileInput += line+"\n";
				in.close();
			}
		 	catch(Exception e)
        	{
				System.out.println("Error while reading level file: "+ levelFile);
				System.out.println(e);
				System.exit(0);
			}
		}
		else
		{
			System.out.println("Level not loaded. Aborting.");
			System.exit(0);
		}

		// reset() must come after parseLevel(), because it walks the new waves array.
		parseLevel(fileInput);
		reset();
	}

	/**
	 * Moves to the next wave at once, leaving initialized as it is.
	 */
	public void restart()
	{
		startWave();
	}

	public void update()
	{
		if(initialized)
		{
			startWave();
			initialized = false;
		}

		// timer counts ticks since the wave began, as startWave() sets it to 0. A timed wave ends
		// linger ticks after its last spawn tick: with numberToKill=5, delay=20 and linger=40 it
		// ends once timer reaches 140.
		timer++;

		SpaceShip spawn=null;

		// A ship spawns whenever timer is a multiple of delay, until numberToKill have spawned; with
		// delay=20 and numberToKill=5 they appear at ticks 20, 40, 60, 80 and 100.
		if((timer%waves[waveIndex].delay==0) && spawned<waves[waveIndex].numberToKill)
		{
			// type picks the ship class; mirrorOrSpeed is read as a flag (1 means mirrored) for
			// most types but passed as a number to SteelShip, and fromBottom is a flag for types 0
			// and 7.
			switch(waves[waveIndex].type)
			{
				case 0:
					 spawn = new TorusShip(waveIndex, nextX, (waves[waveIndex].mirrorOrSpeed == 1), (waves[waveIndex].fromBottom == 1));
				break;

				case 1:
					 spawn = new UfoShip(waveIndex, nextX);
				break;

				case 2:
					 spawn = new MineShip(waveIndex, nextX, (waves[waveIndex].mirrorOrSpeed == 1));
				break;

				case 3:
					 spawn = new PlaneShip(waveIndex, nextX, (waves[waveIndex].mirrorOrSpeed == 1));
				break;

				case 4:
					 spawn = new Boss1Ship(waveIndex, nextX);
				break;

				case 5:
					 spawn = new InfoShip();
				break;

				case 6:
					 spawn = new SunShip(waveIndex, nextX, (waves[waveIndex].mirrorOrSpeed == 1));
				break;

				case 7:
					 spawn = new xShip(waveIndex, nextX, (waves[waveIndex].mirrorOrSpeed == 1), (waves[waveIndex].fromBottom == 1));
				break;

				case 8:
					 spawn = new SteelShip(waveIndex, nextX, waves[waveIndex].mirrorOrSpeed);
				break;

				case 9:
					 spawn = new SpdShip(waveIndex, nextX);
				break;

				case 10:
					 spawn = new Boss2Ship(waveIndex, nextX);
			}

			Space.ships.addElement(spawn);
			spawned++;
			// 123 marks a random spawn position instead of a fixed step
			if(waves[waveIndex].stepX == 123)
				nextX = (int)(Math.random()*Space.width);
			else
				nextX += waves[waveIndex].stepX;

			if(waves[waveIndex].stepY == 123)
				nextY = (int)(Math.random()*Space.height);
			else
				nextY += waves[waveIndex].stepY;
			// Wraps a step that runs past Space.width or Space.height back to the start of the range.
			nextX%=Space.width;
			nextY%=Space.height;
		}

		// 123 means the wave ends only when just the player is left
		if(waves[waveIndex].linger == 123)
		{
			if(Space.ships.size()==1)
				startWave();
		}
		else
		if(timer-(waves[waveIndex].numberToKill * waves[waveIndex].delay) >= waves[waveIndex].linger)
			startWave();
	}


	/**
	 * Splitting on both \n and \r handles LF and CRLF files alike and drops blank lines. Each kept
	 * line needs at least 11 comma-separated numbers, and anything past the 11th is ignored; a
	 * short line ends the JVM with exit code 1, and a field that is not a number throws
	 * NumberFormatException out of the constructor.
	 */
	private void parseLevel(String levelData)
	{
		Vector preParse = new Vector();

		Log.print("Parsing level...");

		StringTokenizer usefulLines = new StringTokenizer(levelData, "\n\r");

		while(usefulLines.hasMoreTokens())
		{
			String line = usefulLines.nextToken();
			// everything after ';' is a comment
			for(int n=0; n<line.length(); n++)
				if(line.charAt(n)==';')
				{
					line = line.substring(0,n);
					break;
				}
			line = line.trim();
			if(line.length()!=0)
				preParse.addElement(line);
		}

		int fields;

		// One wave per kept line, so a file of only comments gives an empty array.
		waves = new Wave[preParse.size()];

		for(int i=0; i<preParse.size(); i++)
		{
			Log.print("Parsing: '" + preParse.elementAt(i)+ "'");
			StringTokenizer line = new StringTokenizer((String)preParse.elementAt(i), ",");
			double[] field = new double[11];

			for(fields = 0; fields < field.length; fields++)
			{
				if(line.hasMoreTokens())
					field[fields] = Double.valueOf(line.nextToken().trim()).doubleValue();
				else
				{
					System.out.println("Error while parsing level file(line " +(i+1)+ "). Aborting.");

					System.exit(1);
				}
			}
			// Fields 0, 1, 2, 5, 6 and 9 are cast to int, which truncates (2.9 becomes 2); 3, 4, 7
			// and 8 stay double; field 10 is true only when exactly 1.
			waves[i] = new Wave((int)field[0], (int)field[1], (int)field[2], field[3], field [4], (int)field[5],
					          (int)field[6], field[7], field[8], (int)field[9], (field[10]==1));
		}
	}

	/**
	 * Clearing timer and spawned makes the next update() count the new wave's delay from zero.
	 */
	private void startWave()
	{
		waveIndex++;
		Log.print("Starting wave "+waveIndex+". timer="+timer);

		// Running past the last wave sets Space.levelComplete and starts again from wave 0.
		if(waveIndex >= waves.length)
		{
			Space.levelComplete = true;
			waveIndex = 0;
		}

		timer = 0;
		spawned = 0;
		// Each wave resets the spawn position to its own startX and startY.
		nextX = waves[waveIndex].startX;
		nextY = waves[waveIndex].startY;
	}
}
