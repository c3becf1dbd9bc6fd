//  AppletViewer.java
//  A plain stand-in for the browser's applet host (appletviewer is gone
//  from the JDK): it creates velleLix.SPApplet, hands it a stub whose code
//  base is a folder and whose context loads images with the AWT Toolkit,
//  calls init() and start(), and shows it in a Frame of the applet's size.
//  Run after the build: java -cp target/classes stubs/AppletViewer.java [folder]
//
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

@SuppressWarnings("removal")
public class AppletViewer implements AppletStub, AppletContext {
	// Folder the applet's files, images/ among them, are read from
	protected URL codeBase;

	// Hosts the applet with the given code base
	public AppletViewer(URL base) {
		codeBase = base;
		Applet applet = new velleLix.SPApplet();
		applet.setStub( this );
		applet.init();
		Frame frame = new Frame( "SPApplet" );
		frame.add( applet );
		frame.setSize( applet.getSize() );
		frame.addWindowListener( new WindowAdapter() {
			public void windowClosing(WindowEvent e) { System.exit(0); }
		} );
		frame.setVisible( true );
		applet.start();
	}

	// The first argument is the code base folder, target/classes/ by default
	public static void main(String[] args) throws Exception {
		String folder = args.length > 0 ? args[0] : "target/classes/";
		new AppletViewer( new File(folder).toURI().toURL() );
	}

	// The members SPApplet calls
	public URL getCodeBase() { return codeBase; }
	public AppletContext getAppletContext() { return this; }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }

	// The rest of the host, left plain
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public String getParameter(String name) { return null; }
	/**
	 * A resize request is ignored here, unlike a browser host, which resizes the applet; the frame
	 * keeps the size read after init().
	 */
	public void appletResize(int width, int height) {}
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return null; }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String target) {}
	public void showStatus(String status) {}
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return null; }
}
