// Stand-in for the browser that hosts the applet, not part of the game: a window holding a Space,
// the document base and name=value parameters from the command line, images and the status line.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub, AppletContext {
	URL base;
	Map<String, String> parameters = new HashMap<>();
	Frame frame = new Frame("Space");

	public static void main(String[] args) throws Exception {
		AppletHost host = new AppletHost();
		host.base = new File(args[0]).getAbsoluteFile().toURI().toURL();
		for (int i = 1; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			host.parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		Space space = new Space();
		space.setStub(host);
		space.setPreferredSize(new Dimension(400, 480));
		host.frame.add(space);
		host.frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		host.frame.pack();
		host.frame.setVisible(true);
		space.init();
		space.start();
		space.requestFocus();
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	/**
	 * The code base here is always the document base, whereas a browser gives the folder the
	 * applet's classes came from.
	 */
	public URL getCodeBase() { return base; }
	public String getParameter(String name) { return parameters.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	/**
	 * Status text goes to the window title, not a browser status bar.
	 */
	public void showStatus(String status) { frame.setTitle("Space - " + status); }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
