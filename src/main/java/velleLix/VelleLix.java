/*
 * Builds the container holding four canvases that share one content tree, wires the motor canvas
 * to the scale and visual canvases, and fills the tree with a background rectangle, a desktop of
 * icons and two windows. With no layout manager, the first paint sizes and places all four
 * canvases from the container's width.
 */
package velleLix;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;

/**
 * Container holding the visual, motor, scale and info canvases of the semantic pointing test.
 */

public class VelleLix extends Container{

	protected static VelleLix instance; 
	protected SPComposite content; 
	protected SPComposite desktop; 
	protected VisualCanvas visualCanvas;
	protected ScaleCanvas scaleCanvas;
	protected MotorCanvas motorCanvas;
	protected InfoCanvas infoCanvas;

	private boolean laidOut = false;

	protected VelleLix(int width, int height) {	
		VelleLix.instance = this;
		content = new SPComposite();
		desktop = new SPComposite();
		infoCanvas = new InfoCanvas();
		visualCanvas = new VisualCanvas(content);
		scaleCanvas = new ScaleCanvas(content);
		motorCanvas = new MotorCanvas(content, scaleCanvas, visualCanvas, infoCanvas);
		// Must follow the motor canvas's construction, since both canvases take its cursorLocation
		// object and so share one cursor point.
		scaleCanvas.setMotorCanvas(motorCanvas);
		visualCanvas.setMotorCanvas(motorCanvas);

		setLayout(null);
		add(infoCanvas);
		add(visualCanvas);
		add(scaleCanvas);
		add(motorCanvas);

		setBackground(Color.white);
		setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));

		// Sized like the visual canvas: a width of 800 gives a 400 by 300 rectangle.
		content.addObject(new SPRectangle(0.0,0.0,width>>1,(width*3)>>3, 1f, new Color(200, 200, 255), null, null));
		content.addObject(desktop);
		content.addObject(new SPResizableWindow(126, 10, 100, 75, "resizable"));
		content.addObject(new SPImageWindow(10, 10, 106, 278, "CHI 2004", "chi2004"));
		desktop.addObject(new SPIcon(360, 20, "chi2004"));
		desktop.addObject(new SPIcon(360, 50, null));
		
	}

	public void paint(Graphics g){
		if (!laidOut) {
			int w12 = getWidth()>>1;
			int w14 = w12>>1;
			int w18 = w14>>1;
			// For width 800: w12=400, w14=200, w18=100, h12=300, h14=150, so the scale canvas
			// spans 300–500 and the info canvas 500–800 below the top pair.
			int h12 = (w12*3)>>2;
			int h14 = h12>>1;
			
			visualCanvas.setLocation(0, 0);
			visualCanvas.setSize(w12, h12);
			motorCanvas.setLocation(w12, 0);
			motorCanvas.setSize(w12, h12);
			scaleCanvas.setLocation(w12-w18, h12);
			scaleCanvas.setSize(w14, h14);
			infoCanvas.setLocation(w12+w18, h12);
			infoCanvas.setSize(w14+w18, h14);
			
			infoCanvas.setScale(1.0);
			
			laidOut = true;
			
		}

	}
}
