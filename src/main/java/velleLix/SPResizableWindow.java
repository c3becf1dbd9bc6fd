package velleLix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

//  SPResizableWindow.java
//  Window which can be resized with a box in its bottom right corner,
//  in addition to the title bar and closing button of SPWindow
//
//  {@link SPObject} {@link SPComposite} {@link SPRectangle}
//  {@link SPVScrollBar} {@link SPWindow}
//
public class SPResizableWindow extends SPWindow {
	// Creates the window, where l is the location, s the size, title the
	// name used in the title bar
	public SPResizableWindow(Point2D.Double l,Point2D.Double s,String title) {
		// First create the window as for any SPWindow
		super(l,s,title);
        // Resize box, dragging it resizes the window
		addObject(resize = new SPRectangle( size.x-5, size.y-5, boxSize, boxSize, 5, Color.lightGray, Color.black, null) {
			protected SPResizableWindow window = SPResizableWindow.this;
			// Dragging the box resizes the window instead of moving the box.
			public void handleDrag(Point2D.Double d) { window.resize(d); }
			public void doDrawDecoration(Graphics2D g) {
				g.setColor( Color.black );
				g.drawLine( 2,boxSize-3,boxSize-3,boxSize-3 );
				g.drawLine( boxSize-3,2,boxSize-3,boxSize-3 );
				g.drawLine( 2,boxSize-3,boxSize-3,2 );
			}
		});
	}
	
	// Quickie for those who do not specify the size in floating point number
	public SPResizableWindow(int x,int y,int width,int height,String title) {
		this( new Point2D.Double(x,y), new Point2D.Double(width,height), title );
	}
	
	// Resize function, it performs size expansion operation while the window
	// still has bounds that allow to move the object, that is:
	// - enough space for the title bar and the close box, and
	// - enough space for the resize icon to appear and be selected
	public void resize(Point2D.Double d) {
		// A drag is applied only if the resulting height stays at least titleHeight+2*boxSize (28)
		// and the width at least 2*(boxSize+1) (18). Otherwise it is dropped entirely.
		if( (size.y+d.y >= titleHeight+2*boxSize) & (size.x+d.x >= 2*(boxSize+1)) ) {
		    resize.location.x += d.x; resize.location.y += d.y;
			// size is shared with the body rectangle, so this also resizes the body. The title bar
			// has its own size and is widened separately.
			size.x += d.x; size.y += d.y;
			titleBar.size.x += d.x;
		}
	}
}
