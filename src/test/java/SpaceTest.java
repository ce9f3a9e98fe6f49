/*
 * Drives the shared Space from Game.space() through its keys and its weapon, collision, tick and
 * stage methods, then checks the player, Space.ships and FirePower.bullets.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;

import org.junit.Test;

public class SpaceTest {

	private static boolean hasPowerUp() {
		for (Object ship : Space.ships)
			if (ship instanceof PowerUpShip)
				return true;
		return false;
	}

	@Test
	public void aHeldArrowSpeedsTheShipUpToFourAndTheScreenEdgeStopsIt() throws Exception {
		Space space = Game.space();
		PlayerShip player = Game.player();
		space.keyDown(null, Event.RIGHT);
		player.move();
		// One move after RIGHT gives dx 1.3; five more at 0.6 would make 4.3, so ending at 4 shows
		// a cap, and 100 more moves leave the player at the right edge with dx 0.
		assertEquals(0.7 + 0.6, player.dx, 1e-9);
		for (int i = 0; i < 5; i++)
			player.move();
		assertEquals(4, player.dx, 0);
		for (int i = 0; i < 100; i++)
			player.move();
		assertEquals(Space.width - player.width, player.x, 0);
		assertEquals(0, player.dx, 0);
		space.keyUp(null, Event.RIGHT);
	}

	@Test
	public void firingShootsWhatThePickupsSay() throws Exception {
		Space space = Game.space();
		PlayerShip player = Game.player();
		Space.ships.addElement(new UfoShip(0, 100));
		space.keyDown(null, ' ');
		space.updateWeapons();
		assertEquals(1, FirePower.bullets.size());
		assertFalse(Space.ships.lastElement() instanceof PlayerMissileShip);

		FirePower.bullets.removeAllElements();
		// With pickups 2, 3 and 4 set and missileDelay at 30, one shot gives three bullets and a
		// player missile.
		player.powerups[2] = 1;
		player.powerups[3] = 2;
		player.powerups[4] = 1;
		space.fireDelay = 0;
		space.missileDelay = 30;
		space.updateWeapons();
		assertEquals(3, FirePower.bullets.size());
		assertTrue(Space.ships.lastElement() instanceof PlayerMissileShip);
	}

	@Test
	public void aBulletKillsTheShipInItsPathAndThePlayerScoresIt() throws Exception {
		Space space = Game.space();
		PlayerShip player = Game.player();
		TorusShip torus = new TorusShip(0, player.x + player.width / 2, false, false);
		torus.y = player.y - 40;
		Space.ships.addElement(torus);
		space.keyDown(null, ' ');
		space.updateWeapons();
		for (int i = 0; i < 3; i++)
			FirePower.move();
		assertFalse(Space.ships.contains(torus));
		assertEquals(torus.score, player.getScore());
	}

	@Test
	public void collisionsReturnTheDamageTakenAndATouchedPickupIsSelected() throws Exception {
		Space space = Game.space();
		PlayerShip player = Game.player();
		MineShip mine = new MineShip(0, player.x, false);
		mine.y = player.y;
		Space.ships.addElement(mine);
		// A mine on the player's own spot makes checkCollisions return the mine's damage; a pickup
		// there returns 0, is taken away and becomes selected pickup 1.
		assertEquals(mine.damage, space.checkCollisions());

		Space.ships.addElement(new PowerUpShip(player.x, player.y));
		assertEquals(0, space.checkCollisions());
		assertEquals(1, player.selectedPowerup);
		assertFalse(hasPowerUp());
	}

	@Test
	public void theLastKillOfAPickupWaveDropsAPickupThatZCashes() throws Exception {
		Space space = Game.space();
		Wave wave = Space.level.waves[1];
		assertTrue(wave.dropsPickup);
		for (int i = 0; i < wave.numberToKill; i++) {
			assertFalse(hasPowerUp());
			Space.ships.addElement(new TorusShip(1, 100, false, false));
			Space.destroyShip(Space.ships.size() - 1);
		}
		assertTrue(hasPowerUp());

		PlayerShip player = Game.player();
		player.health = 90;
		player.selectedPowerup = 1;
		// z with pickup 1 selected takes health from 90 to 100 and clears the selection; with 4
		// selected it adds one to powerups[3].
		space.keyDown(null, 'z');
		assertEquals(100, player.health);
		assertEquals(0, player.selectedPowerup);
		player.selectedPowerup = 4;
		space.keyDown(null, 'z');
		assertEquals(1, player.powerups[3]);
	}

	@Test
	public void aBombDestroysTheShipsUnder500Health() throws Exception {
		Space space = Game.space();
		PlayerShip player = Game.player();
		UfoShip ufo = new UfoShip(0, 50);
		Boss1Ship boss = new Boss1Ship(0, 200);
		Space.ships.addElement(ufo);
		Space.ships.addElement(boss);
		player.powerups[5] = 1;
		// x spends the bomb in powerups[5]: the ufo goes and the 1000-health boss is left at 500.
		space.keyDown(null, 'x');
		assertFalse(Space.ships.contains(ufo));
		assertEquals(500, boss.health);
		assertEquals(0, player.powerups[5]);
	}

	@Test
	public void pStopsTheTicksAndSStartsThemAgain() throws Exception {
		Space space = Game.space();
		PlayerShip player = Game.player();
		space.state = 3;
		space.keyDown(null, 's');
		Thread.sleep(300);
		space.keyDown(null, 'p');
		Thread.sleep(50);
		// The sleeps let ticks run: dx below 0.7 shows they ran, an unchanged dx shows p stopped
		// them, and a smaller one shows s restarted them.
		double dx = player.dx;
		assertTrue(dx < 0.7);
		Thread.sleep(300);
		assertEquals(dx, player.dx, 0);
		space.keyDown(null, 's');
		Thread.sleep(300);
		space.keyDown(null, 'p');
		Thread.sleep(50);
		assertTrue(player.dx < dx);
	}

	@Test
	public void moreThan50TicksBelowZeroHealthEndTheGameOntoTheTitle() throws Exception {
		Space space = Game.space();
		space.keyDown(null, 'k');
		// After k the state stays 0 before each of 51 ticks and is 3 after the last, with health
		// back at 100.
		for (int i = 0; i <= 50; i++) {
			assertEquals(0, space.state);
			space.updater.tick();
		}
		assertEquals(3, space.state);
		assertEquals(100, Game.player().health);
	}

	@Test(timeout = 10000)
	public void theQuitKeyLeavesTheEventThreadFreeForTheNameWindow() throws Exception {
		Space space = Game.space();
		Game.player().addScore(1000);
		// The quit key runs on the event thread, and until the state reaches 3 the loop marks any
		// showing HighScoreWindow finished; the timeout fails the test if that state never comes.
		EventQueue.invokeAndWait(() -> space.keyDown(null, '-'));
		while (space.state != 3) {
			for (Frame frame : Frame.getFrames())
				if (frame instanceof HighScoreWindow && frame.isShowing())
					((HighScoreWindow) frame).finished = true;
			Thread.sleep(10);
		}
	}

	@Test
	public void anEnemyMissileHomesFor100TicksThenFliesStraight() throws Exception {
		Game.space();
		PlayerShip player = Game.player();
		MissileShip missile = new MissileShip(200, 100);
		// The player is kept 100 to the missile's left for 110 moves; one more move after the
		// player moves leaves dx and dy as they were, so the missile has stopped steering.
		for (int i = 0; i < 110; i++) {
			player.x = missile.x - 100;
			player.y = missile.y;
			missile.move();
		}
		double dx = missile.dx, dy = missile.dy;
		player.x = missile.x - 100;
		missile.move();
		assertEquals(dx, missile.dx, 1e-9);
		assertEquals(dy, missile.dy, 1e-9);
	}

	@Test
	public void aCompleteStageLoadsTheNextAndTheLastEndsTheGame() throws Exception {
		Space space = Game.space();
		// A complete stage takes levelIndex from 0 to 1; completing index 7, the last stage, sets
		// state 3 and index 0 and clears levelComplete.
		Space.levelComplete = true;
		space.playFrame();
		assertEquals(1, Space.levelIndex);
		Space.levelIndex = 7;
		Space.levelComplete = true;
		space.playFrame();
		assertEquals(3, space.state);
		assertEquals(0, Space.levelIndex);
		assertFalse(Space.levelComplete);
	}
}
