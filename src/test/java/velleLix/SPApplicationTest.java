package velleLix;

import static org.junit.Assert.*;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//  SPApplicationTest.java
//  Starts the program as main does and drives the motor view as a user
//  does. At start, content point (x,y) is motor point (80+0.6x, 60+0.6y).
//
public class SPApplicationTest {
	protected SPApplication frame;
	protected VelleLix v;
	protected MotorCanvas m;

	// Starts the program and waits until every canvas has painted once
	@Before
	public void start() throws Exception {
		frame = new SPApplication();
		v = VelleLix.instance;
		m = v.motorCanvas;
		// Each field stays null until its canvas first paints; polling every 20 ms for up to 20 s.
		long end = System.currentTimeMillis() + 20000;
		while( m.t == null || v.visualCanvas.pickingMap == null
				|| v.scaleCanvas.bi == null || v.infoCanvas.bi == null ) {
			assertTrue( "no first paint", System.currentTimeMillis() < end );
			Thread.sleep( 20 );
		}
		idle();
	}

	@After
	public void stop() { frame.dispose(); }

	// Waits until the event queue, paints included, is empty
	protected void idle() throws Exception {
		long end = System.currentTimeMillis() + 10000;
		do {
			while( Toolkit.getDefaultToolkit().getSystemEventQueue().peekEvent() != null ) {
				assertTrue( "busy", System.currentTimeMillis() < end );
				Thread.sleep( 5 );
			}
			// lets the event being dispatched end: it may post another
			EventQueue.invokeAndWait( new Runnable() { public void run() {} } );
		} while( Toolkit.getDefaultToolkit().getSystemEventQueue().peekEvent() != null );
	}

	// Dispatches an event to the motor view on the event thread, then idles
	protected void dispatch(final AWTEvent e) throws Exception {
		// invokeAndWait must not be called from the event thread itself; the tests call it from
		// the JUnit thread.
		EventQueue.invokeAndWait( new Runnable() { public void run() { m.dispatchEvent(e); } } );
		idle();
	}

	// Sends a mouse event at motor point x,y
	protected void mouse(int id, int x, int y, int clicks) throws Exception {
		// A move carries no button; a press, drag or release carries button 1 down.
		int mods = id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		dispatch( new MouseEvent( m, id, System.currentTimeMillis(), mods, x, y, clicks, false, MouseEvent.BUTTON1 ) );
	}

	// Moves to x,y, presses there and drags by dx,dy
	protected void drag(int x, int y, int dx, int dy) throws Exception {
		mouse( MouseEvent.MOUSE_MOVED, x, y, 0 );
		mouse( MouseEvent.MOUSE_PRESSED, x, y, 1 );
		mouse( MouseEvent.MOUSE_DRAGGED, x+dx, y+dy, 0 );
		mouse( MouseEvent.MOUSE_RELEASED, x+dx, y+dy, 1 );
	}

	// Presses a key in the motor view
	protected void key(int code) throws Exception {
		dispatch( new KeyEvent( m, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED ) );
	}

	// The "CHI 2004" window
	protected SPImageWindow chi() { return (SPImageWindow) v.content.objects.get(3); }

	@Test
	public void start_laysOutCanvasesAndLoadsImagesFromJar() {
		assertEquals( new Rectangle(0, 0, 400, 300), v.visualCanvas.getBounds() );
		assertEquals( new Rectangle(400, 0, 400, 300), m.getBounds() );
		assertEquals( new Rectangle(300, 300, 200, 150), v.scaleCanvas.getBounds() );
		assertEquals( new Rectangle(500, 300, 300, 150), v.infoCanvas.getBounds() );
		assertEquals( "    CHI 2004", chi().titleBar.text );
		assertTrue( chi().image.getWidth(null) > 0 );
	}

	@Test
	public void start_infoArrowStandsAtScaleOne() {
		int h = v.infoCanvas.getHeight() - 36;
		// The info canvas is 150 high, so h is 114 and the arrow's y runs from 26 at level 255 to
		// 140 at level 0.
		assertEquals( (int) ((1 - 1.0*ScaleCanvas.s0/255)*h + 26), v.infoCanvas.sy );
	}

	@Test
	public void pointing_movesCursorInsideVisualCanvasOnly() throws Exception {
		mouse( MouseEvent.MOUSE_MOVED, 200, 150, 0 );
		assertEquals( 200, m.cursorLocation.x, 1e-6 );
		assertEquals( 150, m.cursorLocation.y, 1e-6 );
		// Motor (10,10) is content (-116.7,-83.3), off the visual canvas, so the cursor keeps its
		// last place.
		mouse( MouseEvent.MOUSE_MOVED, 10, 10, 0 );
		assertEquals( 200, m.cursorLocation.x, 1e-6 );
		assertEquals( 150, m.cursorLocation.y, 1e-6 );
	}

	@Test
	public void semanticPointing_scalesOverTitleBarWhenOn() throws Exception {
		double[] start = new double[6], now = new double[6];
		m.t.getMatrix( start );
		// title bar of "CHI 2004" at content (60,16.7); the move's idle
		// runs the scale canvas's paint, which sets the motor scale
		mouse( MouseEvent.MOUSE_MOVED, 116, 70, 0 );
		// Before S is pressed, semantic pointing is off, so the title bar gives no larger level.
		assertEquals( 1, m.scale, 0 );
		key( KeyEvent.VK_S );
		mouse( MouseEvent.MOUSE_MOVED, 116, 70, 0 );
		assertEquals( 2, m.scale, 0 );
		assertEquals( 2, v.infoCanvas.scale, 0 );
		// The motor view's 0.6 times level 2 gives 1.2.
		assertEquals( 1.2, m.t.getScaleX(), 1e-9 );
		// a repaint with no new level, as an expose, keeps that scale
		m.repaint();
		idle();
		assertEquals( 1.2, m.t.getScaleX(), 1e-9 );
		// background at content (213,167) in the scaled motor view
		mouse( MouseEvent.MOUSE_MOVED, 300, 250, 0 );
		assertEquals( 1, m.scale, 0 );
		assertEquals( 1, v.infoCanvas.scale, 0 );
		key( KeyEvent.VK_R );
		m.t.getMatrix( now );
		// R brings the transform back to its state at start.
		assertArrayEquals( start, now, 1e-9 );
		assertEquals( 1, m.scale, 0 );
	}

	@Test
	public void windows_moveRaiseResizeAndClose() throws Exception {
		SPImageWindow chi = chi();
		SPResizableWindow resizable = (SPResizableWindow) v.content.objects.get(2);
		// title bar at content (60,16.7), dragged by content (20,10)
		drag( 116, 70, 12, 6 );
		assertEquals( 30, chi.location.x, 1e-6 );
		assertEquals( 20, chi.location.y, 1e-6 );
		// body of "resizable" at content (176.7,50)
		mouse( MouseEvent.MOUSE_MOVED, 186, 90, 0 );
		mouse( MouseEvent.MOUSE_PRESSED, 186, 90, 1 );
		assertSame( resizable, v.content.objects.lastElement() );
		// resize box at content (225.8,83.3)
		drag( 215, 110, 6, 6 );
		// The drag by 6,6 is 10,10 in content, so the size grows from 100 by 75.
		assertEquals( 110, resizable.size.x, 1e-6 );
		assertEquals( 85, resizable.size.y, 1e-6 );
		// -36 motor pixels is -60 in content and would leave a height of 25; the size is expected
		// to stay 110 by 85.
		drag( 221, 116, 0, -36 );
		assertEquals( 110, resizable.size.x, 1e-6 );
		assertEquals( 85, resizable.size.y, 1e-6 );
		// close box at content (131.7,16.7)
		mouse( MouseEvent.MOUSE_MOVED, 159, 70, 0 );
		mouse( MouseEvent.MOUSE_PRESSED, 159, 70, 1 );
		assertFalse( v.content.objects.contains(resizable) );
	}

	@Test
	public void icons_dragAndDoubleClickOpensImage() throws Exception {
		SPIcon icon = (SPIcon) v.desktop.objects.get(0);
		int n = v.content.objects.size();
		// icon "chi2004" at content (368.3,30), dragged by content (10,10)
		drag( 301, 78, 6, 6 );
		assertEquals( 370, icon.location.x, 1e-6 );
		assertEquals( 30, icon.location.y, 1e-6 );
		// A drag alone opens no window.
		assertEquals( n, v.content.objects.size() );
		// A double press at the icon's new place opens a window for its image.
		mouse( MouseEvent.MOUSE_PRESSED, 307, 84, 2 );
		assertEquals( n+1, v.content.objects.size() );
		SPImageWindow w = (SPImageWindow) v.content.objects.lastElement();
		assertEquals( "    chi2004", w.titleBar.text );
		assertEquals( chi().image.getWidth(null), w.image.getWidth(null) );
	}
}
