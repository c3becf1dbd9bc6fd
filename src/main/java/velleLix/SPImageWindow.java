package velleLix;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Point2D;

//  SPImageWindow.java
//  This class is basically a window containing the loaded image
//  but it does not have a scrollbar and allows to resize the 
//  local window since the window is resizable.
//
//  {@link SPObject} {@link SPComposite} {@link SPRectangle} {@link SPResizableWindow}
//  {@link SPVScrollBar} {@link SPWindow}
//
public class SPImageWindow extends SPResizableWindow {
	// Define a default image if not specified
	protected static String defaultImage = "zodiac";
	// Reference to the loaded images
	protected Image image;
	
	// Load the referenced image
	public SPImageWindow(Point2D.Double l,Point2D.Double s,String title,String fn) {
		super(l,s,title);
		if( fn == null )
			fn = defaultImage;
		// Use the current image loader
		image = ImageLoader.loader.getImage(fn+".jpg");	
	}
	
	// Same with integer location and size
	public SPImageWindow(int x,int y,int width,int height,String title,String fn) {
		this(new Point2D.Double(x,y),new Point2D.Double(width,height),title,fn);
	}
	
	// Draw the image centered below the title bar, then the resize box on top
	public void doDrawDecoration(Graphics2D graphics2D) {
		if(image != null) {
			int dw, dh;
			// Centers the image inside the 2-pixel border below the title bar. For example, width
			// 100 with a 60-pixel image gives dw = (100-4-60)/2 = 18, so dx = 20.
			dw = (int) ((size.x-4     -image.getWidth (null))/2);
			dh = (int) ((size.y-titleHeight-3-image.getHeight(null))/2);
			int dx = 2, dy = titleHeight+1;
			// A negative margin means the image is larger than the window, so it stays at the top
			// left and the clip crops it.
			if( dw > 0 )
				dx += dw;
			if( dh > 0 )
				dy += dh;
			graphics2D.setClip(2,2,(int)size.x-4,(int)size.y-4);
			graphics2D.drawImage(image,dx,dy,null);
			graphics2D.setClip(null);
			// Drawn after the image so the resize box stays visible on top.
			resize.draw(graphics2D,Style.VISUAL);
		}
	}
}
