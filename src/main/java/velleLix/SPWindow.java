package velleLix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

//  SPWindow.java
//  Window which cannot be resized; it has a title bar used to move it,
//  and a closing button
//
//  {@link SPObject} {@link SPComposite} {@link SPRectangle}
//  {@link SPResizableWindow} {@link SPVScrollBar}
//
public class SPWindow extends SPComposite {
	// Some constants that we might share between window and subclasses
	protected static int titleHeight = 12;
	protected static int boxSize = 8;
	// How big is the window
	protected Point2D.Double size;
	// Reference to the current components that we need to handle individually
	// in case of manipulation (see subclass)
	protected SPRectangle titleBar, resize;
	
	// Creates the window, where l is the location, s the size, title the
	// name used in the title bar
	public SPWindow(Point2D.Double l, Point2D.Double s, String title) {
		super(l);
		// Store the window size and size it properly, it has to be able to show
		// at least the title and the close button
		size = s;
		// Raises a too-short height to titleHeight + 2*boxSize = 28. This changes the caller's
		// point.
		if( size.y < (titleHeight + 2*boxSize) )
			size.y = (titleHeight + 2*boxSize);
		// Creates the body of the window
		addObject(new SPRectangle(size,1,Color.white,Color.black,null));
		// Create the titlebar
		addObject(titleBar = new SPRectangle(size.x,titleHeight,2,Color.lightGray,Color.black,"    "+title) {
			protected SPWindow window = SPWindow.this;
			// Dragging the title bar moves the whole window. A press on it falls through to the
			// window, which brings the window to front.
			public void handleDrag(Point2D.Double d) { window.location.x += d.x; window.location.y += d.y; }
		});
		// and access to the closing window
		addObject(new SPRectangle( 2,2,boxSize,boxSize,5,Color.red.brighter(),Color.black,null) {
			protected SPWindow window = SPWindow.this;
			// Overriding the default forwarding lets the close box remove the window without
			// raising it. The window must have a parent.
			public void handlePress(MouseEvent e) { window.parent.removeObject(window); }
			public void doDrawDecoration(Graphics2D g) {
				g.setColor( Color.black );
				g.drawLine( 2, 2, boxSize-3, boxSize-3 );
				g.drawLine( 2, boxSize-3, boxSize-3, 2 );
			}
		});
	}
	
	// Creates the window, where x,y is the location, width,height the dimension,
	// title is the name used in the title bar
	public SPWindow(int x,int y,int width,int height,String title) {
		this( new Point2D.Double(x,y), new Point2D.Double(width,height), title );
	}
	
	// When the window is pressed, it pops up
	public void handlePress(MouseEvent e)  { parent.moveToFront(this); }
}
