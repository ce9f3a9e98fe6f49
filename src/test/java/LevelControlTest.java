/*
 * Checks LevelControl on the shipped level1-1.txt and on small level texts written to temp files
 * and read through a file URL; setting Space.ships to size 1 leaves only the player, which is how
 * the tests clear enemies between updates.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class LevelControlTest {

	@Before
	public void setUp() throws Exception {
		Game.space();
	}

	@Test
	public void wavesSpawnTheirShipsAtTheirDelayUntilTheLevelIsComplete() throws Exception {
		LevelControl level = new LevelControl(Game.base, "level1-1.txt");
		level.update();
		assertTrue(Space.ships.lastElement() instanceof InfoShip);
		Space.ships.setSize(1);
		level.update();
		// Counting the update above, delay updates add no ship, and the next one spawns wave 1's
		// TorusShip.
		for (int i = 1; i < level.waves[1].delay; i++)
			level.update();
		assertEquals(1, Space.ships.size());
		level.update();
		assertTrue(Space.ships.lastElement() instanceof TorusShip);
		// Clearing enemies before each update lets every wave finish, and 1000 caps the loop if
		// the level never completes.
		for (int i = 0; i < 1000 && !Space.levelComplete; i++) {
			Space.ships.setSize(1);
			level.update();
		}
		assertTrue(Space.levelComplete);
	}

	@Test
	public void commentsAndBlankLinesAreSkipped() throws Exception {
		LevelControl level = level("; a comment\n\n   \n2,1,30,0.5,0,10,0,1,0,40,1 ; a wave\n");
		assertEquals(1, level.waves.length);
		Wave wave = level.waves[0];
		assertEquals(2, wave.numberToKill);
		assertEquals(1, wave.type);
		assertEquals(30, wave.delay);
		// The 0.5 field comes out as half of Space.width.
		assertEquals(Space.width / 2, wave.startX);
		assertTrue(wave.dropsPickup);
	}

	@Test
	public void aWaveOf123WaitsUntilOnlyThePlayerIsLeft() throws Exception {
		LevelControl level = level("1,1,1,0.5,0,0,0,0,0,123,0\n");
		for (int i = 0; i < 500; i++)
			level.update();
		assertFalse(Space.levelComplete);
		Space.ships.setSize(1);
		level.update();
		assertTrue(Space.levelComplete);
	}

	private static LevelControl level(String text) throws Exception {
		File file = File.createTempFile("level", ".txt");
		file.deleteOnExit();
		Files.writeString(file.toPath(), text);
		return new LevelControl(file.getParentFile().toURI().toURL(), file.getName());
	}
}
