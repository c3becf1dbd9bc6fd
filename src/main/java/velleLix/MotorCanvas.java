package velleLix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

//  MotorCanvas.java
//  Graphical realisation of the semantic pointing technique.
//  This class holds the content, tracks the cursor motion and applies
//  the scaling to the motor view.
//
//  {@link VelleLix} {@link ImageLoader}
//
class MotorCanvas extends Canvas {
	// Reference scale of the motor view when it is (re)centered
	protected static double sRef = .6;
	// Content to be viewed, manipulated and transformed
	protected SPObject content;
	// Which realises the scale bar on the left
	protected ScaleCanvas scaleCanvas;
	// Where the rendering is viewed
	protected VisualCanvas visualCanvas;
	// Which realises the information panel on the top left
	protected InfoCanvas infoCanvas;
	// The current transform applied to the content, the identity transform
	// used to clear the cached image, the cached image and its Graphics2D
	protected AffineTransform t, t0;
	protected BufferedImage bi;
	protected Graphics2D gBi;
	// Current scale and the scale already applied to the transform; the
	// scaling is performed around the cursor location
	protected double scale, oldScale;
	
	// Where the current cursor is located, and its last displacement.
	// Note that coordinates are taken in term of the total content being scrolled
	protected volatile Point2D.Double cursorLocation, dCursorLocation;
	// Which indicates that the left button is pressed down
	protected boolean button;
	// Scaling (semantic pointing) is only performed while this mode is on
	// This value can be toggled with the `s' key
	protected boolean scaling;

	// Default content where the scrolling occurs, the scale box on the left, the
	// information panel to inform of the current scale value and method for
	// semantic pointing, and finally the viewable canvas where all is rendered.
	// The different mouse and key listeners are installed here.
	public MotorCanvas( SPObject c, ScaleCanvas s, VisualCanvas v, InfoCanvas i ) {
		// Sets the content to be handled
		content = c;
		// Sets the scale panel and information panel references
		scaleCanvas = s;
		visualCanvas = v;
		infoCanvas = i;
		// Sets the default scale and cursor location
		scale = oldScale = 1;
		// These points are updated in place with setLocation and never reassigned after
		// construction.
		cursorLocation =  new Point2D.Double();
		dCursorLocation =  new Point2D.Double();
		// Sets the semantic pointing mode off
		scaling = false;
		// Tracks the cursor and drags the current object
		addMouseMotionListener( new MouseMotionAdapter() {
			// The point p is expressed in original coordinate, but the cursor provides
			// coordinates in the motor canvas space.
			protected Point2D.Double p = new Point2D.Double();
			// Performs generic motion operation
			public void mouseHandle(MouseEvent e) {
				// Convert current motor coordinate into absolute point
				try { t.inverseTransform( e.getPoint() , p ); } catch( NoninvertibleTransformException e1 ) { e1.printStackTrace(); }
				// Store current displacement
				dCursorLocation.setLocation(
					p.x-cursorLocation.x, p.y-cursorLocation.y
				);
				// Update the cursor location only if it lies
				// inside the visual canvas
				if( visualCanvas.contains((int)p.x,(int)p.y) )
					cursorLocation.setLocation(p);
				// Recompute the scaling and show it
				scaleCanvas.repaint();
				// Show the current position of the cursor
				visualCanvas.repaint();
			}
			// Calls the generic method
			public void mouseMoved(MouseEvent e) {
				mouseHandle(e);
			}
			// Calls the generic method and also perform dragging of the picked objects
			public void mouseDragged(MouseEvent e) {
				// mouseHandle runs first, so p and dCursorLocation hold this event's content point
				// and displacement. The drag is skipped when the point leaves the visual canvas.
				mouseHandle(e);
				SPObject current = SPObject.current;
				if( current != null & visualCanvas.contains((int)p.x,(int)p.y) )
					current.handleDrag( dCursorLocation );
			}
		} );
		// Installs the button adapter associated with the picking
		addMouseListener( new MouseAdapter() {
			// Updates the current button information, picks the object under the
			// cursor and redraws the scale and visual canvas when it handles the press
			public void mousePressed(MouseEvent e) {
				button = true;
				// pick() runs before SPObject.current is read, so the press goes to the object now
				// under the cursor.
				visualCanvas.pick();
				SPObject current = SPObject.current;
				if( current != null ) {
					current.handlePress(e);
					scaleCanvas.repaint();
					visualCanvas.repaint();
				}
			}
			// Update the button information
			public void mouseReleased(MouseEvent e) { button = false; scaleCanvas.repaint(); }
		} );
		// Keyboard listener: 's' toggles scaling mode and recenters, 'r' recenters
		addKeyListener( new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				switch( e.getKeyCode() ) {
					case KeyEvent.VK_S :
						// There is no break, so 's' falls through and toggling the mode also
						// recenters the view.
						scaling = !scaling;
					case KeyEvent.VK_R :
						resetTransform();
						repaint();
						break;
				}
			}
		} );
	}
	
	// Use paint method only
	public void update(Graphics g) { paint(g); }
	
	// Actual rendering of the content according to the transformation set prior this
	// call: performs a translation to the cursor location on the content, performs
	// scaling, and finally performs the reverse translation back from the cursor
	// location
	public void paint(Graphics g) {
		// Initialises the image cache
		if( t == null ) {
			// Resets transform to the default one
			resetTransform();
			// A null affine transform to the cached image
			t0 = new AffineTransform();
			// Retrieve the cache image and the default rendering hints
			bi = (BufferedImage) createImage( getWidth(), getHeight() );
			gBi = bi.createGraphics();
			gBi.setRenderingHint(
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON
			);
			gBi.setBackground( Color.lightGray );
			// Request the keyboard focus for the key listener
			requestFocusInWindow();
		}
		// Set transform to the cached image buffer to null since it does not
		// need any transformation, and clear the entire cache
		gBi.setTransform(t0);
		gBi.clearRect( 0, 0, getWidth(), getHeight() );
		// Scale around the cursor location
		t.translate( cursorLocation.x, cursorLocation.y );
		// Only the change since the last paint is applied, because t accumulates. Going from
		// oldScale 1 to scale 2 multiplies by 2, and a repaint with scale still 2 multiplies by 1.
		// The surrounding translations keep the content point under the cursor fixed on screen.
		t.scale( scale/oldScale, scale/oldScale );
		t.translate( -cursorLocation.x, -cursorLocation.y );
		// This must follow the scaling, or the next paint would apply the same factor again.
		oldScale = scale;
		// Use the defined motor canvas transformation
		gBi.setTransform( t );
		// Draw the entire content as outlines according to the transform
		// requested before
		content.draw( gBi, Style.MOTOR );
		// Place back on the screen
		g.drawImage( bi, 0, 0, null );
	}
	
	// Recompute the default transform which is used at the creation of the motor
	// canvas, or while re-centering the content view
	public void resetTransform() {
		t = new AffineTransform();
		// Centers the content scaled by sRef: for an 800-pixel width and sRef .6 the shift is
		// 800*0.4/2 = 160.
		t.translate( getWidth()*(1-sRef)/2, getHeight()*(1-sRef)/2 );
		t.scale( sRef, sRef );
		// Setting both to 1 makes the next paint add no scaling on top of the fresh transform.
		scale = 1; oldScale = 1;
	}
       
	// Set the current scale applied to the content, only while the
	// scaling mode is on
	public void setScale(double s) {
		// With the mode off the new scale is ignored, but the view is still repainted.
		if( scaling ) { scale = s; infoCanvas.setScale(s); }
		repaint();
	}
}
