package velleLix;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.Vector;

//  SPComposite.java
//  This class allows to define a container in the content
//  definition. It allows to have a collection of objects
//  which will be drawn according to the parent, then to the
//  children.
//
//  {@link SPObject} {@link SPIcon} {@link SPRectangle} {@link SPResizableWindow}
//  {@link SPVScrollBar} {@link SPWindow}
//
public class SPComposite extends SPObject {
	// List of objects that this composite can include
	protected Vector objects = new Vector(5);
	
	// Create the composite based on a location
	public SPComposite(Point2D.Double l) {
		super(l);
	}
    
    // Default constructor
	public SPComposite() {
		this( new Point2D.Double() );
	}
	
	// Add one more object
	public void addObject(SPObject object) {
		// Later objects are drawn after earlier ones and so appear on top.
		objects.add(object);
		object.parent = this;
	}
	
	// Remove the current object
	public void removeObject(SPObject object) {
		// parent is cleared even when the object is not in this list.
		object.parent = null;
		objects.remove(object);
	}
	
	// A very handy function for popping up the object
	// defined as argument
	public void moveToFront(SPObject object) {
		// Removing and then adding puts the object last in the list, so it is drawn over its
		// siblings. addObject restores its parent.
		removeObject(object);
		addObject(object);
	}
	
	// Draw all the object contained inside
	public void doDraw(Graphics2D graphics2D,int style) {
		Iterator i = objects.iterator();
		while( i.hasNext() ) {
			SPObject o = (SPObject) i.next();
			o.draw(graphics2D,style);
		}
	}
}
