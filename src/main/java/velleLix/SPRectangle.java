package velleLix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

//  SPRectangle.java
//  This class defines a rectangular object. Subclassing
//  can occur in order to generate new objects, this is for
//  example the purpose of the class:
//  - SPIcon
//
//  {@link SPObject} {@link SPIcon} {@link SPComposite} {@link SPResizableWindow}
//  {@link SPVScrollBar} {@link SPWindow}
//
public class SPRectangle extends SPObject {
	// How big is the rectangle around
	protected Point2D.Double size;
	// Gray level which encodes the scale factor of this object
	protected Color scale;
	// Background color
	protected Color bg;
	// Foreground color and title
	protected Color fg;
	protected String text;
	
	// Creates the basic object
	public SPRectangle( Point2D.Double l, Point2D.Double s, float sc, Color b, Color f, String t ) {
		super(l);
		// Sets the variable to its default value
		size = s;
		// The scale factor becomes a gray level clamped to 0..255, the range Color accepts. This
		// is the same scale*s0 encoding InfoCanvas uses to place its cursor.
		int sci = (int) (sc*ScaleCanvas.s0);
		if( sci < 0 )
			sci = 0;
		else if( sci > 255 )
			sci = 255;
		scale = new Color( sci, sci, sci );
		bg = b;
		fg = f;
		text = t;
	}
    
    // Quickie without origin location
    public SPRectangle( Point2D.Double s, float sc, Color b, Color f, String t ) {
		this( new Point2D.Double(), s, sc, b, f, t ); 
	}
	
	// Quickie with location and size as separate coordinates
	public SPRectangle( double x, double y, double width, double height, float sc, Color b, Color f, String t ) {
		this( new Point2D.Double(x,y), new Point2D.Double(width,height), sc, b, f, t );
	}
    
    // Quickie without origin location, size as separate coordinates
    public SPRectangle( double width, double height, float sc, Color b, Color f, String t ) {
		this( new Point2D.Double(), new Point2D.Double(width,height), sc, b, f, t );
	}

	
    // Drawing routine which draws the object for all 4 styles: normal, scale,
    // motor outline and picking id
    public void doDraw( Graphics2D g, int style ) {
    	// Precompute the boundary
    	int x = (int) size.x, y = (int) size.y;
    	// Properly select drawing behavior
    	switch( style ) {
    		case Style.VISUAL :
		    	if( bg != null ) {
					g.setColor( bg );
					g.fillRect( 0, 0, x, y );
				}
				if( fg != null ) {
					g.setColor( fg );
					// Width and height minus one keep the outline inside the filled area.
					g.drawRect( 0, 0, x-1, y-1 );
				}
				if( text != null ) {
					// The clip keeps the text inside the border, and it is cleared afterwards.
					g.setClip( 3, 2, x-6, y-4 );
					g.drawString( text, 4f, 9f );
					g.setClip( null );
				}
				doDrawDecoration(g);
				break;
			case Style.SCALE :
    			g.setColor( scale );
				g.fillRect( 0, 0, x, y );
				break;
			case Style.MOTOR :
				g.setColor( Color.lightGray );
				g.fillRect( 0, 0, x, y );
				g.setColor( Color.black );
				g.drawRect( 0, 0, x-1, y-1 );
				break;
			// Filled with the id color and no outline, so every pixel of the object carries its ID
			// for picking.
			case Style.ID :
				g.setColor( id );
    			g.fillRect( 0, 0, x, y );
    			break;
    	}
    }
}
