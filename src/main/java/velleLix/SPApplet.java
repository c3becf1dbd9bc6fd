package velleLix;

import java.applet.Applet;
import java.awt.GridLayout;
import java.awt.Image;

//  SPApplet.java
//  Basic applet host which simply sets up the application. It also defines
//  the image loader, which loads couple of images from the current source.
//
//  {@link ImageLoader} {@link VelleLix}
//
public class SPApplet extends Applet {
	// Initialise all the stuff
	// - ImageLoader : an anonymous class is used to redefine the way images are loaded
	// - size and layout : the content fills the whole applet
	public void init() {
		// Use the image loader within a java applet (need to be inside applet)
		new ImageLoader() {
			protected Applet applet = SPApplet.this;
			public Image loadImage(String in) {
				// Images are read from the images folder under the applet code base.
				return applet.getImage( applet.getCodeBase() , "images/"+in );
			}
		};
		// The size must be set before VelleLix is built, since it is given getWidth and getHeight.
		setSize( 800, 470 );
		setLayout( new GridLayout( 1, 1 ) );
		add( new VelleLix(getWidth(),getHeight()) );
		validate();
	}
}
