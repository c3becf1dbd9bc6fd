package velleLix;

import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

class VisualCanvas extends Canvas{

	protected SPObject content; 
	protected BufferedImage pickingMap;
	protected Graphics2D gPickingMap;
	protected BufferedImage bi;
	protected Graphics2D gBi;

	protected MotorCanvas motorCanvas;
	protected Point2D.Double cursorLocation; // located into the canvas coordinate system
	/**
	 * The cursor arrow, with its tip at (0,0) so translating to the cursor places the tip there.
	 */
	protected static int[] x = {0,0,3,6,9,6,10};
	protected static int[] y = {0,14,11,17,16,10,10};

	protected Stroke shadowStroke;
	protected Stroke cursorStroke;
	protected Color shadowColor;	

	public VisualCanvas(SPObject c){
		content = c;
		// Codes 1 and 2 are BasicStroke's CAP_ROUND, JOIN_ROUND and JOIN_BEVEL.
		shadowStroke = new BasicStroke(2, 1, 1);
		cursorStroke = new BasicStroke(1, 1, 2);
		shadowColor = new Color(0, 0, 0, 60);
	}

	public void setMotorCanvas(MotorCanvas mc){
		motorCanvas = mc;
		cursorLocation = motorCanvas.cursorLocation; 	
	}

	public void pick(){
		try {
			// the object id is read from the blue channel of the picking map
			int objectId = pickingMap.getRGB((int)cursorLocation.x, (int)cursorLocation.y)&0xff;
			SPObject.current = SPObject.objectsArray[objectId];
		} catch (ArrayIndexOutOfBoundsException e) {
			SPObject.current = null;
		}

	}


	public void update(Graphics g){
		paint(g);
	}

	public void paint(Graphics g){
		// Both buffers keep the canvas size from the first paint.
		if (pickingMap==null) {
			pickingMap = (BufferedImage)createImage(getWidth(), getHeight()); 
			gPickingMap = pickingMap.createGraphics();

			bi = (BufferedImage)createImage(getWidth(), getHeight()); 
			gBi = bi.createGraphics();
			gBi.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			gBi.setFont(new Font("arial", Font.BOLD, 8));
		}
		// The previous paint left the cursor translation in place.
		gBi.setTransform(new AffineTransform()); // reset to identity transform

		content.draw(gBi, Style.VISUAL); // draw visual content into the display buffer
		content.draw(gPickingMap, Style.ID); // draw object ids into the picking map
		// cursor shadow is drawn one pixel lower than the cursor itself
		gBi.translate(cursorLocation.x, cursorLocation.y+1);
		gBi.setStroke(shadowStroke);
		gBi.setColor(shadowColor);
		gBi.drawPolygon(x, y, 7);
		// Undoes the one-pixel shadow offset.
		gBi.translate(0, -1);
		gBi.setStroke(cursorStroke);
		gBi.setColor(Color.black);
		gBi.fillPolygon(x, y, 7);
		gBi.setColor(Color.white);
		gBi.drawPolygon(x, y, 7);
		g.drawImage(bi, 0, 0, null);
	}		

}
