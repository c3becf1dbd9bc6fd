package velleLix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

//  SPObject.java
//  This allow to create the definition of an object drawn in one of
//  four styles:
//  - 0: normal drawing
//  - 1: drawing of the scale value
//  - 2: outline drawing for the motor view
//  - 3: drawing with the id color, used for picking
//
public abstract class SPObject {
	// Provide unique ID for the current object
	protected static int nextId = 0;
	// Maximum amount of objects that we will hold within the
	// array objectsArray
	protected static int maxId = 255;
	// Set of all the objects accessible through their ID, or
	// to say it differently, for the picking
	protected static SPObject[] objectsArray = new SPObject[maxId];
	// Only the current selected object is allocated <=> picking
	protected static volatile SPObject current;
	
	// Reference to the parent, allows to travel object class
	protected SPComposite parent;
	
	// Identification composed of a precise color and location
	protected Color id;
	protected Point2D.Double location;
	
	// Draw the icon inside the object if some images should be drawn
	// for better rendering. Only called in the normal style
	public void doDrawDecoration(Graphics2D g) {} // Done with subclassing
	
	// Defines the only function that a subclass should implement, that
	// is drawing itself when asked to do so
	public abstract void doDraw(Graphics2D g,int style);
	
	// Draw the current object on the 'g' graphics context, where 'style'
	// indicates which of the four styles to use
	public void draw(Graphics2D g,int style) {
		// Children draw in coordinates relative to this location. The reverse translate below must
		// match exactly, or siblings drawn later would be shifted.
		g.translate( location.x, location.y );
		doDraw( g, style );
		// Decoration is drawn only in the visual style.
		if( style == Style.VISUAL )
			doDrawDecoration(g);
		g.translate( -location.x, -location.y );
	}
	
	// Creates the object definition
    public SPObject(Point2D.Double l) {
		// Generate an ID and store it into the refering array
        int idTmp = nextId++;
		// IDs run from 0 to maxId-1 and are never reused, even after an object is removed.
		// Creating the 256th object ends the process.
		if (idTmp >= maxId) {
			System.err.println("Maximum SPObject creation reached");
			System.exit(1);
		}
		// The ID style paints this gray level, so a picked gray value is also the index into
		// objectsArray.
		objectsArray[idTmp] = this;
		// Define the semantic characteristics
        id = new Color(idTmp,idTmp,idTmp);
        // Define the object location relatively to the parent
        location = l;
    }
    
    // Default behavior when a drag occur
	public void handleDrag(Point2D.Double d) {}
	
	// Default when a press occurs .. we just pass it to the parent
	public void handlePress(MouseEvent e) { if( parent != null ) parent.handlePress(e); }
}
