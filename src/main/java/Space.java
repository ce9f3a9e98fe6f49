/*
 * Runs an applet shooter game whose play area is drawn into an off-screen back buffer above a
 * 39-pixel dashboard strip. init registers 48 images with a MediaTracker, builds the back buffer,
 * places the player ship and starts an Updater. run then loops on a low-priority thread. Each pass
 * copies the buffers to the screen through paint, then draws the next frame for the current state:
 * play, loading, paused or title. Keyboard handlers change flags on the player ship and fields
 * such as firing and state. The static ships Vector holds the player at index 0 and every other
 * ship after it, and most methods rely on that.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import litecom.ErrorWindow;
import litecom.Log;
import litecom.trace.ScoreTable;

/**
 * The class's static fields (ships, score, levelIndex, width, height) let other classes reach game
 * state without holding a reference to the applet.
 */
public final class Space extends Applet implements Runnable {

	public static final String VERSION = "1.1.3 Build 24";

	/**
	 * Handle to the render loop; stop clears it, and run returns at its next check, so a later
	 * start can create a fresh thread.
	 */
	Thread thread = null;
	/**
	 * After init, height is the play-area height: init subtracts the 39 dashboard pixels, and
	 * paint draws the dashboard at y = height.
	 */
	public static int width;
	public static int height;
	Graphics screenGraphics;
	Graphics appGraphics;
	Image backBuffer;
	Image dashImage;
	DashBoard dashBoard;
	MediaTracker tracker;
	/**
	 * Set by detonateBombs; paint consumes it after showing one frame, starting a 20-frame shake
	 * and blacking out the buffer.
	 */
	public boolean flash = false;
	/**
	 * run busy-waits until this is true; init sets it even when its setup throws.
	 */
	public boolean initialized = false;
	/**
	 * Set by playFrame from the player's horizontal position; the loading and title screens scroll
	 * stars with whatever value was last set.
	 */
	double starSpeed = 0.0;
	/**
	 * Checked at the end of each playFrame; nextLevel clears it before advancing.
	 */
	public static boolean levelComplete = false;
	static LevelControl level;
	/**
	 * Index 0 is always the player ship; enemies, pickups, missiles and explosions follow, and
	 * code that adds or removes elements during play synchronizes on this Vector.
	 */
	public static Vector ships = new Vector();
	public static int levelIndex = 0;
	public static int score = 0;
	/**
	 * Frames of remaining screen shake; paint decrements it once per call.
	 */
	public static int shakeFrames = 0;
	public static Font font = new Font("Arial, Helvetica", 0, 10);
	public static FontMetrics fontMetrics;
	String classNames[];
	Updater updater;
	ScoreTable scores;

	/*
	 * Modes: 0 = normal playing 1 = loading game 2 = paused 3 = title-mode
	 * (attract)
	 */
	public int state = 0;
	/**
	 * Calls of updateWeapons left before the next volley may fire.
	 */
	int fireDelay = 0;
	int missileDelay = 0;
	/**
	 * Alternates 0 and 1 on each volley; with powerups[3] at 1, the aimed shot fires only when it
	 * is 0.
	 */
	int sideToggle = 0;
	boolean firing = false;
	int gameOverFrames = 0;
	/**
	 * Position in classNames during the loading screen, advanced once per frame after all images
	 * are in.
	 */
	int loadIndex = 0;
 /**
  * Drives the title-screen cycle, counting up by 2 per frame and wrapping after 1000.
  */
 public int attractTimer = 0;

	/**
	 * Every key reads ships element 0, so this relies on the player ship that init and restart
	 * always put there.
	 */
	public boolean keyDown(Event e, int key) {
		PlayerShip ship = (PlayerShip) ships.elementAt(0);
		switch (key) {
		case '-':
			// Ends the game off the event thread, which the name window needs.
			new Thread() {
				public void run() {
					endGame();
				}
			}.start();
			break;
		case '+':
			ship.addScore(1000);
			break;
		case Event.UP:
			ship.setUp(true);
			break;
		case Event.DOWN:
			ship.setDown(true);
			break;
		case Event.RIGHT:
			ship.setRight(true);
			break;
		case Event.LEFT:
			ship.setLeft(true);
			break;
		case 'k':
		case 'K':
			ship.health = -10;
			break;
		case ' ':
		case 'b':
		case 'B':
			firing = true;
			break;
		case 'Z':
		case 'z':
			// Selection 1 heals 30, capped at 100; any higher selection n adds one to
			// powerups[n-1]. For example, selection 4 raises powerups[3], the aimed-shot level.
			// The selection then drops back to 0.
			if (ship.selectedPowerup > 0) {
				if (ship.selectedPowerup == 1) {
					ship.health += 30;
					if (ship.health > 100)
						ship.health = 100;
				}
				else {
					ship.powerups[ship.selectedPowerup - 1]++;
				}
				Log.status("power up " + ship.selectedPowerup + ": " + ship.powerups[ship.selectedPowerup - 1]);
				ship.selectedPowerup = 0;
			}
			break;
		case 'X':
		case 'x':
			// powerups[5] is the bomb stock, shown as icons by drawBombs.
			if (ship.powerups[5] > 0) {
				// detonateBombs removes and inserts ships, and playFrame iterates the same Vector
				// under this lock on the render thread.
				synchronized (ships) {
					detonateBombs();
				}
				ship.powerups[5]--;
			}
			break;
		case 'p':
		case 'P':
			// Only play mode switches to paused, but the updater is paused whatever the state.
			if (state == 0)
				state = 2;
			updater.pause();
			break;
		case 'S':
		case 's':
			// 's' both resumes a paused game and starts one from the title screen, clearing the
			// buffer of the overlay text.
			if (state == 2 || state == 3) {
				state = 0;
				screenGraphics.setColor(Color.black);
				screenGraphics.fillRect(0, 0, width, height);
				updater.unpause();
			}
			break;
		default:

			break;
		}
		// Returning true marks every key as handled.
		return true;
	}

	public boolean keyUp(Event e, int key) {
		PlayerShip ship = (PlayerShip) ships.elementAt(0);
		switch (key) {
		case Event.UP:
			ship.setUp(false);
			break;
		case Event.DOWN:
			ship.setDown(false);
			break;
		case Event.RIGHT:
			ship.setRight(false);
			break;
		case Event.LEFT:
			ship.setLeft(false);
			break;
		case 'b':
		case ' ':
		case 'B':
			firing = false;
			break;
		default:
			break;
		}
		return true;
	}

	public void init() {
		Log.setApplet(this);
		try {
			System.out.print("Asphyx Engine - v" + VERSION + "(c)1997-99 Starfold Games\nInitializing...");
			setBackground(Color.black);
			width = size().width;
			height = size().height;
			Log.status("xlen: " + width + "\nylen: " + height + "\ndashYSize: " + 39 + "\n\n");
			fontMetrics = getFontMetrics(font);
			// classes preloaded while the loading screen is shown
			classNames = new String[27];
			classNames[0] = "Boss1Ship";
			classNames[1] = "Bullet";
			classNames[2] = "DashBoard";
			// A null entry is skipped when classes load, but it still counts toward loadIndex and
			// the progress bar.
			classNames[3] = null;
			classNames[4] = "ExplodeShip";
			classNames[5] = "FireBallShip";
			classNames[6] = "FirePower";
			classNames[7] = "ImageLib";
			classNames[8] = "InfoShip";
			classNames[9] = "LevelControl";
			classNames[10] = "MineShip";
			classNames[11] = "MissileShip";
			classNames[12] = "PlaneShip";
			classNames[13] = "PlayerMissileShip";
			classNames[14] = "PlayerShip";
			classNames[15] = "PowerUpShip";
			classNames[16] = "Space";
			classNames[17] = "SpaceShip";
			classNames[18] = "Star";
			classNames[19] = "StarField";
			classNames[20] = "SunShip";
			classNames[21] = "TorusShip";
			classNames[22] = "UfoShip";
			classNames[23] = "Wave";
			classNames[24] = "xShip";
			classNames[25] = "SpdShip";
			classNames[26] = "SteelShip";
			appGraphics = getGraphics();
			ImageLib.init(48);
			ImageLib.fileNames[0] = "shipl.gif";
			ImageLib.fileNames[1] = "shipm.gif";
			ImageLib.fileNames[2] = "shipr.gif";
			ImageLib.fileNames[3] = "mine0000.gif";
			ImageLib.fileNames[4] = "mine0001.gif";
			ImageLib.fileNames[5] = "mine0002.gif";
			ImageLib.fileNames[6] = "mine0003.gif";
			ImageLib.fileNames[7] = "mine0004.gif";
			ImageLib.fileNames[8] = "dashboard.gif";
			ImageLib.fileNames[9] = "toru0000.gif";
			ImageLib.fileNames[10] = "toru0001.gif";
			ImageLib.fileNames[11] = "toru0002.gif";
			ImageLib.fileNames[12] = "toru0003.gif";
			ImageLib.fileNames[13] = "toru0004.gif";
			ImageLib.fileNames[14] = "toru0005.gif";
			ImageLib.fileNames[15] = "ufo0000.gif";
			ImageLib.fileNames[16] = "ufo0000.gif";
			ImageLib.fileNames[17] = "fireball.gif";
			ImageLib.fileNames[18] = "plane.gif";
			ImageLib.fileNames[19] = "boss1.gif";
			ImageLib.fileNames[20] = "sun0000.gif";
			ImageLib.fileNames[21] = "sun0001.gif";
			ImageLib.fileNames[22] = "sun0002.gif";
			ImageLib.fileNames[23] = "sun0003.gif";
			ImageLib.fileNames[24] = "nuke.gif";
			ImageLib.fileNames[25] = "d-1.gif";
			ImageLib.fileNames[26] = "d-2.gif";
			ImageLib.fileNames[27] = "d-3.gif";
			ImageLib.fileNames[28] = "d-4.gif";
			ImageLib.fileNames[29] = "d-5.gif";
			ImageLib.fileNames[30] = "d-6.gif";
			ImageLib.fileNames[31] = "powe0000.gif";
			ImageLib.fileNames[32] = "powe0001.gif";
			ImageLib.fileNames[33] = "powe0002.gif";
			ImageLib.fileNames[34] = "powe0003.gif";
			ImageLib.fileNames[35] = "powe0004.gif";
			ImageLib.fileNames[36] = "x.gif";
			ImageLib.fileNames[37] = "stee0000.gif";
			ImageLib.fileNames[38] = "stee0001.gif";
			ImageLib.fileNames[39] = "stee0002.gif";
			ImageLib.fileNames[40] = "stee0003.gif";
			ImageLib.fileNames[41] = "stee0004.gif";
			ImageLib.fileNames[42] = "stee0005.gif";
			ImageLib.fileNames[43] = "spd0000.gif";
			ImageLib.fileNames[44] = "spd0001.gif";
			ImageLib.fileNames[45] = "spd0002.gif";
			ImageLib.fileNames[46] = "spd0003.gif";
			ImageLib.fileNames[47] = "boss2.gif";
			tracker = new MediaTracker(this);
			// Each image is tracked under its own ID i, which lets drawLoading check and report
			// images one at a time.
			for (int i = 0; i < ImageLib.COUNT; i++) {
				Log.status("Init getimage " + ImageLib.fileNames[i] + "...");
				ImageLib.images[i] = getImage(getDocumentBase(), "gfx/" + ImageLib.fileNames[i]);
				tracker.addImage(ImageLib.images[i], i);
			}
			// the dashboard takes the bottom 39 pixels
			dashImage = createImage(width, 39);
			// The dashboard is built with the full applet height before the play-area height is
			// reduced on the next line.
			dashBoard = new DashBoard(width, height, dashImage.getGraphics(), this);
			height -= 39;
			Wave.screenWidth = width;
			Wave.screenHeight = height;
			backBuffer = createImage(width, height);
			screenGraphics = backBuffer.getGraphics();
			screenGraphics.setColor(Color.black);
			screenGraphics.fillRect(0, 0, width, height);
			screenGraphics.setFont(font);
			// Stars, bullets and ships all draw through the back buffer's Graphics, so nothing
			// reaches the screen until paint copies backBuffer.
			StarField.init(20, screenGraphics, width, height);
			FirePower.graphics = screenGraphics;
			FirePower.screenWidth = width;
			FirePower.screenHeight = height;
			SpaceShip.setup(screenGraphics, this, width, height);
			// Centres the 26-pixel-wide player near the bottom; with width 400, x = (400 - 26) / 2
			// = 187.
			ships.addElement(new PlayerShip((width - 26) / 2, height - 32));
			resetWorld();
			// State 1 makes run show the loading screen until images and classes are done.
			state = 1;
			updater = new Updater(this, 12);
			updater.start();
			try {
				String path = getParameter("scoreServerPath");
				if (path == null)
					path = "/cgi-bin/ss21/";
				// The trailing slash makes the URL resolve as a directory relative to the document
				// base; for example, "scores" becomes "scores/".
				if (!path.endsWith("/"))
					path = path + "/";
				URL url = new URL(getDocumentBase(), path);
				scores = new ScoreTable(url, "asphyx.prop", 10);
				scores.load();
			}
			catch (Exception e) {
				showError(e);
			}
			System.out.println("...done");
		}
		catch (Exception e) {
			showError(e);
		}
		// Set outside the try block so the render loop starts even after a failed setup.
		initialized = true;
	}

	public void start() {
		if (thread == null) { // create a new Thread
			thread = new Thread(this);
			thread.start();
		}
	}

	public void stop() {
		thread = null;
	}

	/**
	 * Captures the player's score before restart replaces the ship. restart may block on the
	 * high-score window, which is why the '-' key runs this on its own thread. attractTimer 700
	 * starts the title cycle in its "GAME OVER" band.
	 */
	public void endGame() {
		gameOverFrames = 0;
		updater.pause();
		score = ((PlayerShip) ships.elementAt(0)).getScore();   
		restart();
		state = 3;
		attractTimer = 700;
	}

	/**
	 * checkID(i, true) also starts loading any image not yet requested. Once all images are
	 * complete, one class is loaded per frame. The bar fills by (images done + loadIndex) /
	 * (ImageLib.COUNT + 27); with 48 images and loadIndex 13, that is 61/75 of rectW.
	 */
	private void drawLoading() {
		int rectW = width - 40;
		int rectH = 20;
		Graphics g = screenGraphics;
		double progress = 0;
		screenGraphics.setColor(Color.black);
		screenGraphics.fillRect(0, 0, width, height);
		StarField.moveStars(starSpeed);
		StarField.drawWhiteStars();
		if (tracker.isErrorAny()) {
			for (int i = 0; i < ImageLib.COUNT; i++) {
				if (tracker.getErrorsID(i) != null) {
					showError(new Exception("ERROR WHILE LOADING IMAGES! (" + i + ")."));
				}
			}
		}
		for (int i = 0; i < ImageLib.COUNT; i++) {
			if (tracker.checkID(i, true) == true) {
				progress++;
			}
		}
		// Loading java-classes
		if (progress >= ImageLib.COUNT) {
			try {
				if (classNames[loadIndex] != null)
					Class.forName(classNames[loadIndex]).getClass();
			}
			catch (Exception e) {
				showError(e);
			}
			loadIndex++;
		}
		// Check if finished
		if (progress == ImageLib.COUNT && loadIndex == classNames.length) {
			screenGraphics.setColor(Color.black);
			screenGraphics.fillRect(0, 0, width, height);
			state = 3;
			dashBoard.draw();
			return;
		}
		// End-of-check
		String s = "";
		// The label shows the file at the position given by the completed count, not necessarily
		// the image actually loading.
		if (progress < ImageLib.COUNT) {
			s = ImageLib.fileNames[(int) progress];
		}
		else {
			s = classNames[loadIndex];
		}
		g.setColor(Color.red.brighter());
		if (s != null)
			g.drawString("Launching Asphyx Fighter" + "(" + s + ")...", width / 2 - rectW / 2, 20);
		g.setColor(Color.yellow);
		g.drawRect(width / 2 - rectW / 2, height / 2 - rectH / 2, rectW, rectH);
		g.fillRect(width / 2 - rectW / 2, height / 2 - rectH / 2, (int) (((int) progress + loadIndex)
						/ (double) (ImageLib.COUNT + classNames.length) * rectW), rectH);
	}

	private void drawPaused() {
		Graphics g = screenGraphics;
		g.setColor(Color.white);
		g.drawString("Game paused. Press 's' to continue...", 100, 100);
	}

	/**
	 * Bands of attractTimer: below 400 the high-score table, 400–599 the start prompt, 600–799
	 * "GAME OVER", 800–1000 the latest score.
	 */
	private void drawTitle() {
		Graphics g = screenGraphics;
		screenGraphics.setColor(Color.black);
		screenGraphics.fillRect(0, 0, width, height);
		StarField.moveStars(starSpeed);
		StarField.drawWhiteStars();
		String s = null;      
    if (attractTimer < 400) {
      drawHighscores();      
    }  
    else if (attractTimer >= 400 && attractTimer < 600) {
      s = "Press 's' for new game!"; 
    }
    else if (attractTimer >= 600 && attractTimer < 800) {
      s = "GAME OVER"; 
    }
    else if (attractTimer >= 800 && attractTimer <= 1000) {
			s = "Latest score: " + score; 
		}
    // Text shows only when attractTimer % 50 exceeds 25; stepping by 2, that is 12 of every 25
    // frames, giving a blink.
    if (attractTimer % 50 > 25) {
     if (s != null)
      g.drawString(s, (width - fontMetrics.stringWidth(s)) / 2, (height + fontMetrics.getHeight()) / 2);
    }
		attractTimer+=2;      
		if (attractTimer > 1000) 
			attractTimer = 0;
	}

	private void showError(Exception e) {
		new ErrorWindow(e, "Error!");
	}

 
	/**
	 * Each pass first shows the previous frame's buffer and then draws the next one for the
	 * current state.
	 */
	public void run() {
		while (!initialized) {// wait for initialization
		}
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		while (true) {
			if (thread == null) {
				return;
			}
			try {
				Thread.sleep(7);
			}
			catch (InterruptedException e) {
			}
			paint(appGraphics);
			switch(state) {
			case 0: // Running game
				playFrame();
				break;
			case 1: // Loading screen
				drawLoading();
				break;
			case 2: // Game paused
				drawPaused();
				break;
			case 3: // Title screen
				drawTitle();
				break;
			}
		}
	}

	/**
	 * Skips the default AWT update, which clears the component first, so frames are blitted over
	 * each other directly.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * During a shake the play area is offset 0–9 pixels at random while the dashboard stays fixed.
	 * When flash is set, the yellow buffer from detonateBombs has just been shown once, and it is
	 * then blacked out.
	 */
	public void paint(Graphics g) {
		int xoffset = 0;
		int yoffset = 0;
		if (shakeFrames > 0) {
			xoffset = (int) (Math.random() * 10);
			yoffset = (int) (Math.random() * 10);
			shakeFrames--;
		}
		g.drawImage(backBuffer, xoffset, yoffset, this);
		g.drawImage(dashImage, 0, height, this);
		if (flash) {
			shakeFrames = 20;
			screenGraphics.setColor(Color.black);
			screenGraphics.fillRect(0, 0, width, height);
			flash = false;
		}
	}

	/**
	 * Returns the index of the first non-player ship flagged as a target, or -1 when there is
	 * none.
	 */
	public static int findTarget() {
		int t = -1;
		for (int i = 1; i < ships.size(); i++) {
			if (((SpaceShip) ships.elementAt(i)).target) {
				t = i;
				break;
			}
		}
		return t;
	}

 
	public void playFrame() {
		SpaceShip ship = (PlayerShip) ships.elementAt(0);
		// Stars drift against the player's offset from centre; with width 400 and x 100, starSpeed
		// = (200 - 100) * 0.004 = 0.4.
		starSpeed = (width / 2 - ship.x) * 0.004;
		screenGraphics.setColor(Color.black);
		screenGraphics.fillRect(0, 0, width, height);
		StarField.drawWhiteStars();
		FirePower.update();
		synchronized (ships) {
			for (int i = 0; i < ships.size(); i++) {
				((SpaceShip) ships.elementAt(i)).update();
			}
		}
		drawBombs();
		if (levelComplete)
			nextLevel();
	} 
	/**
	 * Checks the ship's wave (slot -1 means none) before destroy: a completed wave flagged
	 * dropsPickup leaves a PowerUpShip where the ship was. The ship's score is then credited to
	 * the player.
	 */
	public static void destroyShip(int index) {
		SpaceShip ship = (SpaceShip) ships.elementAt(index);
		if (ship.slot != -1) {
			if (level.waves[ship.slot].isComplete()) {
				if (level.waves[ship.slot].dropsPickup) {
					ships.addElement(new PowerUpShip(ship.x, ship.y));
				}
			}
		}
		ship.destroy();
		((PlayerShip)ships.elementAt(0)).addScore(ship.score);
	} 
	/**
	 * Draws one icon per bomb, 20 pixels apart from x = 10, just above the dashboard.
	 */
	private void drawBombs() {
		for (int i = 0; i < ((PlayerShip) ships.elementAt(0)).powerups[5]; i++)
			screenGraphics.drawImage(ImageLib.images[24], 10 + i * 20, height - 20, this);
	} 
		public void restart() {
		try {
			// The high-score window is polled every 10 ms until it finishes, blocking the calling
			// thread. Any exception here is shown, and the reset still goes ahead.
			if (score > scores.scoreToBeat() && score != 0) {
				Log.status("OH YES! a highscore!");
				HighScoreWindow hw = new HighScoreWindow(this, score, scores);
				while (!hw.finished) {
					Thread.sleep(10);
				}
			}
		}
		catch (Exception E) {
			showError(E);
		}
		// Rebuilds the list with a fresh player so index 0 stays the player ship.
		ships.removeAllElements();
		ships.addElement(new PlayerShip((width - 26) / 2, height - 32));     
		levelIndex = 0;
		dashBoard.setHealth(100);
		dashBoard.draw();
		resetWorld();
	} 
	private void loadLevel() {
		// Four stages per level file group: levelIndex 0 loads "level1-1.txt" and levelIndex 5
		// loads "level2-2.txt".
		level = new LevelControl(this.getDocumentBase(), "level" + (levelIndex / 4 + 1) + "-"
				+ (levelIndex % 4 + 1) + ".txt");
	} 
	private void detonateBombs() {
		SpaceShip ship;
		for (int i = 1; i < ships.size(); i++) {
			ship = (SpaceShip) ships.elementAt(i);
			// A flat 500 damage to every non-player ship; those driven below zero go through
			// destroyShip, so pickups and score still apply.
			ship.health -= 500;
			if (ship.health < 0) {
				destroyShip(i);
				ships.insertElementAt( 
						new ExplodeShip(ship.x, ship.y, 5) ,i);
			}
		}
		// Fills the buffer yellow for one displayed frame; paint sees flash and clears it
		// afterwards.
		screenGraphics.setColor(Color.yellow);
		screenGraphics.fillRect(0, 0, width, height);
		flash = true;
	} 
 
 
	private void resetWorld() {
		int size = ships.size();
		// Removing index 1 size - 1 times deletes every ship except the player at index 0.
		for (int i = 1; i < size; i++) {
			ships.removeElementAt(1);
		}
		FirePower.bullets.removeAllElements();
		screenGraphics.setColor(Color.black);
		screenGraphics.fillRect(0, 0, width, height);
		loadLevel();
	} 
	private void nextLevel() {
		levelComplete = false;
		levelIndex++;
		// Indices 0–7 cover level1-1 through level2-4; passing the eighth ends the game.
		if (levelIndex > 7) {
			endGame();
			return;
		}
		Log.status("Starting level: " + levelIndex);
		loadLevel();
		resetWorld();
	} 
	/**
	 * Each entry's text is split on a tab into name and score, and the score is cut one character
	 * at a time until it fits between x and mx. The local score shadows the static field.
	 */
	private void drawHighscores() {
		Graphics g = screenGraphics;
		int x = 30;
		int mx = width - 70;
		int y = 30;
		StringTokenizer st;
		String name = "", score = "";
		g.drawString("Highscores:", x, y);
		FontMetrics fm = g.getFontMetrics();
		y += fm.getHeight() * 2;
		for (int i = 0; i < scores.entries.size(); i++) {
			st = new StringTokenizer("" + scores.entries.elementAt(i), "\t");
			name = st.nextToken();
			score = st.nextToken();
			while (fm.stringWidth(score) > mx - x) {
				score = score.substring(0, score.length() - 1);
			}
			g.drawString("" + (i + 1), x - 20, y);
			g.drawString(score, x, y);
			g.drawString(name, mx, y);
			y += fm.getHeight();
		}
	} 
	/**
	 * Speed s = 12 for every bullet. Each volley sets fireDelay to 4 and the same call lowers it
	 * to 3, so a held button fires on every fourth call. Releasing the button resets the delay, so
	 * the next press fires at once.
	 */
	public void updateWeapons()  {
		PlayerShip player = (PlayerShip) ships.elementAt(0);
		double s = 12;
		int t;
		if (firing) {
			if (fireDelay == 0){
				double todx = 0, tody = s;
				synchronized (FirePower.bullets){
					FirePower.bullets.addElement(new Bullet(player.x + player.width / 2, player.y, 
							todx, -tody));
				}
				synchronized (FirePower.bullets){
					// powerups[2] adds a second bullet fired downward from the ship's lower edge.
					if (player.powerups[2] > 0)
						FirePower.bullets.addElement(new Bullet(player.x + player.width / 2, player.y
								+ player.height, todx, tody));
				}
				t = findTarget();
				if (player.powerups[3] > 0) {
					if (t != -1) {
						if (player.powerups[3] == 1 && sideToggle != 0) {
						}
						else {
							SpaceShip to;
							double at;
							double dist;
							to = (SpaceShip) ships.elementAt(t);
							dist = to.x + to.width / 2 - (player.x + player.width / 2);
							// atan covers only -π/2..π/2, so adding π when the target is to the
							// left points the shot the right way. A target 30 right and 40 below
							// gives at ≈ 0.927 and velocity (7.2, 9.6).
							at = Math.atan(
										(to.y + 
										to.height / 2 - player.y)
															/ dist);
							if (dist < 0)
								at += Math.PI;
							dist = s * Math.cos(at);
							tody = s * Math.sin(at);            
							synchronized (FirePower.bullets){
								FirePower.bullets.addElement(new Bullet(player.x + player.width / 2, player.y, 
										dist, tody));  
							}
						}
					}
				}
				sideToggle++;
				sideToggle %= 2;
				fireDelay = 4;
			}
		}
		if (firing && player.powerups[4] > 0) {
			t = findTarget();
			// missileDelay counts every call, even while not firing, so a missile can launch as
			// soon as firing starts if 30 calls have passed.
			if (t != -1 && missileDelay >= 30) {
				missileDelay = 0;
				// powerups[4] sets the missile count per launch, one to four, each level with a
				// smaller last constructor argument (32, 28, 25, 22).
				switch (player.powerups[4]) {
				case 0:
				case 1:
					ships.addElement(new PlayerMissileShip(player.x + player.width / 2, player.y, t, 32));
					break;
				case 2:
					ships.addElement(new PlayerMissileShip(player.x, player.y + 20, t, 28));
					ships.addElement(new PlayerMissileShip(player.x + player.width, player.y + 20, t, 28));
					break;
				case 3:
					ships.addElement(new PlayerMissileShip(player.x, player.y + 20, t, 25));
					ships.addElement(new PlayerMissileShip(player.x + player.width / 2, player.y, t, 25));
					ships.addElement(new PlayerMissileShip(player.x + player.width, player.y + 20, t, 25));
					break;
				case 4:
				default:
					ships.addElement(new PlayerMissileShip(player.x, player.y + 20, t, 22));
					ships.addElement(new PlayerMissileShip(player.x + player.width / 2 - 6, player.y, t, 22));
					ships.addElement(new PlayerMissileShip(player.x + player.width / 2 + 6, player.y, t, 22));
					ships.addElement(new PlayerMissileShip(player.x + player.width, player.y + 20, t, 22));
					break;
				}
			}
		}
		missileDelay++;
		if (fireDelay > 0)
			fireDelay--;
		if (!firing)
			fireDelay = 0;
	} 
	/**
	 * @return how much damage the player took
	 */
	public int checkCollisions() {
		// Adds up the damage of every enemy touched this call; power-ups touched are collected
		// rather than counted as damage.
		PlayerShip player = (PlayerShip) ships.elementAt(0);
		boolean hit;
		SpaceShip des;
		int damage = 0;
		for (int i = 1; i < ships.size(); i++) {
			des = (SpaceShip) ships.elementAt(i);
			if (!des.removed) {
				hit = false;
				// When the enemy is no wider than the player, its centre is tested inside the
				// player's box; otherwise the player's centre is tested inside the enemy's box.
				// For example, a player 26 wide at x 100 and an enemy 10 wide at x 110 have centre
				// 115 inside 100..126.
				if (des.width <= player.width) {
					if (des.x + des.width / 2 > player.x && des.y + des.height / 2 > player.y) {
						if (des.x + des.width / 2 < player.x + player.width
								&& des.y + des.height / 2 < player.y + player.height) {
							// Hit-test in enemy space
							hit = true;
						}
					}
				}
				if (des.width > player.width) {
					if (player.x + player.width / 2 > des.x && player.y + player.height / 2 > des.y) {
						if (player.x + player.width / 2 < des.x + des.width
								&& player.y + player.height / 2 < des.y + des.height) {
							// Hit-test in "my space"
							hit = true;
						}
					}
				}
				if (hit) {
					if (des instanceof PowerUpShip) {
						// The selection advances up to MAX_POWERUP. The index is decremented after
						// removal so the ship shifted into slot i is still tested.
						if (player.selectedPowerup < player.MAX_POWERUP) {
							player.selectedPowerup++;
						}
						ships.removeElementAt(i--);
						player.addScore(300);
					}
					else {
						// The enemy's damage goes to the player's total, and the player's damage
						// comes off the enemy's health. An explosion is appended at the end of the
						// list.
						damage += des.damage;
						des.health -= player.damage;
						ships.addElement(new ExplodeShip(des.x, des.y, 1));
						Log.status("Boom! Impact with: " + des.getClass().getName());
						if (des.health < 0) {
							((SpaceShip) ships.elementAt(i--)).destroy();
						}
					}
				}
			}
		}
		return damage;
	} 
}
