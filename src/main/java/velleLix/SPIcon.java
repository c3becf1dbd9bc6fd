package velleLix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

//  SPIcon.java
//  Very small object that only shows an icon. Double clicking it opens
//  a window showing the full image.
//
//  {@link SPObject} {@link SPComposite} {@link SPRectangle} {@link SPResizableWindow}
//  {@link SPVScrollBar} {@link SPWindow}
//
public class SPIcon extends SPRectangle {
	// Define a default image if not specified
	protected static String defaultImage = "zodiac";
	// Define the default location of the newly openned image
	protected static int nextLocation = 10;
	// Reference to the loaded images
	protected Image image;
	// Reference to the image name, in order to be able to create a window
	// from it
	protected String imageName;
	
	// Load the small version of the referenced image
	public SPIcon(Point2D.Double l,String fn) {
		// A 17 by 22 black-filled rectangle with scale 3 and no outline or text.
		super(l, new Point2D.Double(17,22), 3,Color.black,null,null);
		imageName = fn;
		// A null name falls back to defaultImage. The icon loads the "small-" file, while the
		// window it opens loads the full-size file.
		if( imageName == null )
			imageName = defaultImage;
		// Use the current image loader
		image = ImageLoader.loader.getImage("small-"+imageName+".jpg");	
	}
	
	// Same with integer coordinates
	public SPIcon(int x,int y,String fn) { this(new Point2D.Double(x,y),fn); }
	
	// When the icon is dragged, move it
	public void handleDrag(Point2D.Double d) { location.x += d.x; location.y += d.y; }
	
	// Open a window if the user double clicks on the icon
	public void handlePress(MouseEvent e) {
		if( e.getClickCount() == 2 ) {
			// This offset is shared by all icons: successive windows open at 20, 30, ... 100, then
			// wrap back to 20.
			nextLocation += 10;
			if( nextLocation > 100 ) nextLocation = 20;
			VelleLix.instance.content.addObject(
				new SPImageWindow(nextLocation, nextLocation, 100, 120, imageName, imageName)
			);
		}
	}
	
	// Use a default drawing to show the image
	public void doDrawDecoration(Graphics2D g) { g.drawImage(image,1,1,null); }
}
