package velleLix;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//  SPApplication.java
//  Basic application host which simply sets up the application. It also defines
//  the image loader, which loads couple of images by using class loaders
//  direclty from within the jar file.
//
//  {@link ImageLoader} {@link VelleLix}
//
public class SPApplication extends Frame {
        // Create a frame which hosts the application, define an image loader
        // which is called inside of the application before trying to load
        // images, then it setup the peripheral of the Frame, and finally it
        // add the VelleLix instance, and show it
	public SPApplication() {
		// Use the image loader within a java application
                new ImageLoader() {
			public Image loadImage(String in) {
				// The path starts at the class path root, so images must be packaged under
				// /images.
				return Toolkit.getDefaultToolkit().getImage( getClass().getResource("/images/"+in) );
			}
		};
		addWindowListener( new WindowAdapter() {
			// Closing the window ends the whole JVM.
			public void windowClosing(WindowEvent e) { System.exit(0); }
		} );
		// The size is fixed before VelleLix reads getWidth and getHeight. The frame is made
		// non-resizable so that size stays valid.
		setSize( 800, 470 );
		setResizable( false );
		setTitle( "CHI 2004 - Semantic Pointing                                                                                    " );
		add( new VelleLix(getWidth(),getHeight()) );
		show();
	}
	
	// Defines the main application entry
	public static void main(String[] args) { new SPApplication(); }
}
