package velleLix;

import java.awt.Color;
import java.awt.geom.Point2D;

//  SPVScrollBar.java
//  Vertical scrollbar (see {@link SPWindow}) made of a single thumb
//  rectangle
//
//  {@link SPObject} {@link SPIcon} {@link SPComposite} {@link SPRectangle}
//  {@link SPResizableWindow} {@link SPWindow}
//
public class SPVScrollBar extends SPComposite {
	// Width of the scrollbar
	protected static int w = 5;
	// Reference constant which indicates the size of the scrollbar position 
	protected Point2D.Double sH;
	
	// Basic default constructor
	public SPVScrollBar(Point2D.Double l) {
		super(l);
		// sH is shared with the thumb rectangle, so changing it resizes the thumb, which is w wide
		// and 10 high.
		sH = new Point2D.Double(w,10);
		addObject( new SPRectangle(new Point2D.Double(),sH,1,Color.lightGray,Color.black,null) );
	}
}
