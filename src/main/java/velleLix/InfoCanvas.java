package velleLix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.text.NumberFormat;

//  InfoCanvas.java
//  This class is used to display a nice information panel on the left
//  hand side of the screen while using Semantic Pointing. It shows
//  the current scale and the keyboard commands
//
//  {@link MotorCanvas} {@link VelleLix}
//
public class InfoCanvas extends Canvas {
	// Height of the canvas, scale info, cursor position, image buffer, and 
	// gradient color for the scale (from white to black)
	protected int height, sy;
	protected double scale;
	protected BufferedImage bi;
	protected Graphics2D gBi;
	protected GradientPaint gp;
	
	// Use paint method only
	public void update(Graphics g) { paint(g); }
	
	// Draw the scale, the strings and draw scale value according to the scale
	public void paint(Graphics g) {
		// Initialises the image cache
		if( bi == null ) {
			// The bar spans y 26 to height+26, leaving 26 pixels above for the label and 10 below.
			height = getHeight()-36;
			// White at the top and black at the bottom, matching gray levels 255 down to 0.
			gp = new GradientPaint( 0,26,Color.white, 0,height+26,Color.black );
			// The cache is built once, at the size the canvas has on its first paint.
			bi = (BufferedImage) createImage(getWidth(),getHeight());
			gBi = bi.createGraphics();
			gBi.setBackground( Color.white );
			gBi.setRenderingHint(
				RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON
			);
			gBi.setFont( new Font("arial",Font.PLAIN,15) );
		}
		gBi.clearRect( 0, 0, getWidth(), getHeight() );
		// Draw the scale
		gBi.drawString( "scale", 8, 18 );
		// Draw the strings
		gBi.drawString(
			"s : enable/disable semantic pointing", 55, 120
		);
		gBi.drawString(
			"r : recenter the motor view", 55, 135
		);
		// Draw the scale
		gBi.drawRect( 9, 25, 11, height+1 );
		gBi.setPaint( gp );
		gBi.fillRect( 10, 26, 10, height );
		// Draw the arrow and scale value
		gBi.setColor( Color.black );
		gBi.drawLine( 25, sy, 27, sy+2 );
		gBi.drawLine( 25, sy, 27, sy-2 );
		gBi.drawString(
			NumberFormat.getInstance().format(scale), 34, sy+5
		);
		// Place back on the screen
		g.drawImage( bi, 0, 0, null );
	}
	
	 // Accessor which sets the scale value and recompute position of the
	 // scale cursor
	public void setScale(double s) {
		scale = s;
		height = getHeight()-36;
		// Maps the gray level scale*s0 onto the bar: 255 gives sy = 26 (top, white) and 0 gives sy
		// = height+26 (bottom, black). Height is recomputed here because this may run before the
		// first paint.
		sy = (int) ( ( 1 - scale*ScaleCanvas.s0/255 )*height + 26 );
		repaint();
	}
}
