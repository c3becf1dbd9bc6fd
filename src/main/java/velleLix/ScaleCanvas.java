package velleLix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

class ScaleCanvas extends Canvas{

	protected static int s0 = 30; // background luminance level
	protected static int ws = 2; // average window size
	protected static int ws2 = 25; // number of measured pixels used to evaluate luminance

	protected SPObject content; 
	protected MotorCanvas motorCanvas;
	protected Point2D.Double cursorLocation;
	protected Color cursorColor; // displayed color of the cursor

	protected BufferedImage bi;
	protected Graphics2D gbi;
	protected AffineTransform t; // translation and half scale transform
	protected AffineTransform ti; // identity transform
	protected int[] pb; // pixel buffer

	public ScaleCanvas(SPObject c){
		content = c;
		cursorLocation = new Point2D.Double();
		cursorColor = Color.white;
		pb = new int[(2*ws+1)*(2*ws+1)];
	}

	public void setMotorCanvas(MotorCanvas mc){
		motorCanvas = mc;
		cursorLocation = motorCanvas.cursorLocation;
	}

	public void update(Graphics g){
		paint(g);
	}

	public void paint(Graphics g){
		if (bi==null) {
			// Padded by ws on each side, so the sampling window around any cursor point stays
			// inside the image. With ws=2 the buffer is 4 pixels wider and taller than the canvas.
			bi = (BufferedImage)createImage(getWidth()+2*ws, getHeight()+2*ws); 
			gbi = bi.createGraphics();
			gbi.setBackground(new Color(s0, s0, s0)); // screen default (lightness) color
			ti = new AffineTransform();
			t = new AffineTransform();
			t.translate(ws, ws);
			t.scale(.5, .5);
		}
		// clearRect works in the current transform, so it needs the identity to clear the whole
		// buffer in pixel units.
		gbi.setTransform(ti); // transformation so that clearRect works ok
		gbi.clearRect(0, 0, getWidth()+2*ws, getHeight()+2*ws); 
		gbi.setTransform(t); // perform half scale transformation
		content.draw(gbi, Style.SCALE); // draw scaled content into the scale buffer
		int x = ((int)cursorLocation.x)>>1; // half scale
		int y = ((int)cursorLocation.y)>>1;
		float smean = 0;		
		// The window starts at x, so it is centred on x+ws, where the t translation puts the
		// cursor.
		bi.getRGB(x, y, 2*ws+1, 2*ws+1, pb, 0, 2*ws+1); // sample neighborhood luminance
		// Only the first ws2 samples are averaged. With ws=2 the window holds exactly 25, so ws
		// and ws2 must change together.
		for (int i = 0; i < ws2; i++) 
			// the blue level is used as the lightness
			smean += pb[i] & 0xff;
		smean /= ws2;
		// Background gives scale 1.0; brighter content gives more.
		motorCanvas.setScale(smean/s0);
		// Drawing at -ws cancels the padding offset.
		g.drawImage(bi, -ws, -ws, null);
		g.setColor(cursorColor);
		g.drawLine(x-4, y, x-2, y);
		g.drawLine(x, y-4, x, y-2);
		g.drawLine(x+4, y, x+2, y);
		g.drawLine(x, y+4, x, y+2);
	}

}
