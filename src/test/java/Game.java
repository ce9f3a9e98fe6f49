/*
 * All tests share one Space, built on the first call and hosted by a dynamic proxy acting as both
 * AppletStub and AppletContext; every call then restarts it and zeroes score, levelComplete,
 * state, firing and fireDelay so no test sees another's leftovers.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Proxy;

/**
 * Hosts one Space for all tests as a browser would: a window, the document base web/, images, and
 * an empty score table in a folder of its own.
 */
final class Game {
	static URL base;
	static Space space;

	/** The Space, paused, with a new player at the start of stage 1-1. */
	static Space space() throws Exception {
		if (space == null) {
			base = new File("web").getAbsoluteFile().toURI().toURL();
			Path scores = Files.createTempDirectory("scores");
			Files.createFile(scores.resolve("asphyx.prop"));
			Object host = Proxy.newProxyInstance(Game.class.getClassLoader(),
					new Class<?>[] { AppletStub.class, AppletContext.class }, (proxy, method, args) -> {
						switch (method.getName()) {
						case "getDocumentBase": return base;
						// Whatever name is asked, getParameter gives the temp folder's URI.
						case "getParameter": return scores.toUri().toString();
						case "getAppletContext": return proxy;
						case "getImage": return Toolkit.getDefaultToolkit().getImage((URL) args[0]);
						case "isActive": return true;
						default: return null;
						}
					});
			space = new Space();
			space.setStub((AppletStub) host);
			space.setPreferredSize(new Dimension(400, 480));
			Frame frame = new Frame();
			frame.add(space);
			frame.pack();
			frame.setVisible(true);
			space.init();
		}
		Space.score = 0;
		space.restart();
		Space.levelComplete = false;
		space.state = 0;
		space.firing = false;
		space.fireDelay = 0;
		return space;
	}

	static PlayerShip player() {
		return (PlayerShip) Space.ships.elementAt(0);
	}
}
