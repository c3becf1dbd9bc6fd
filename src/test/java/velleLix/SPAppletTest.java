package velleLix;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

import org.junit.Test;

//  SPAppletTest.java
//  Hosts SPApplet as a browser does: a stub whose code base is
//  target/classes/ and whose context loads images with the Toolkit.
//
@SuppressWarnings("removal")
public class SPAppletTest {
	/**
	 * getAppletContext gives back the proxy itself, which also implements AppletContext, so
	 * getImage calls come back to this same handler.
	 */
	@Test
	public void init_buildsVelleLixWithImagesFromCodeBase() throws Exception {
		final URL base = new File("target/classes/").toURI().toURL();
		// The smallest host: one object serves as stub and context
		InvocationHandler host = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if( name.equals("getCodeBase") ) return base;
				if( name.equals("getAppletContext") ) return proxy;
				if( name.equals("getImage") ) return Toolkit.getDefaultToolkit().getImage( (URL) args[0] );
				// Any other call gives null; for a method with a primitive result, such as
				// isActive, the proxy then throws NullPointerException.
				return null;
			}
		};
		SPApplet applet = new SPApplet();
		applet.setStub( (AppletStub) Proxy.newProxyInstance( getClass().getClassLoader(),
			new Class[] { AppletStub.class, AppletContext.class }, host ) );
		applet.init();
		assertEquals( new Dimension(800, 470), applet.getSize() );
		assertSame( VelleLix.instance, applet.getComponent(0) );
		SPImageWindow chi = (SPImageWindow) VelleLix.instance.content.objects.get(3);
		assertEquals( "    CHI 2004", chi.titleBar.text );
		// getWidth gives -1 while the width is not yet known, so a positive width means the image
		// was loaded from the code base.
		assertTrue( chi.image.getWidth(null) > 0 );
	}
}
