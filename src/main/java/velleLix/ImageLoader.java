package velleLix;

import java.awt.Image;

import javax.swing.ImageIcon;

//  ImageLoader.java
//  This class loads images either in a Web Browser or in a Java Application.
//  This abstraction is very useful since it allows to use the same code.
//    Subclasses override ImageLoader.loadImage to define where the images
//    come from; ImageLoader.getImage returns the loaded Image.
//
//  {@link SPApplet}, {@link SPApplication}, {@link VelleLix}
//
public class ImageLoader {
    // Static reference to the ImageLoader used
    public static ImageLoader loader = null;
    
    // A new ImageLoader replaces the current loader
    public ImageLoader() {
        // The most recently constructed loader wins; SPIcon and SPImageWindow read this static
        // field when they are built.
        loader = this;
    }
    
    // Method which actually loads the image, overridden by subclasses
    public Image loadImage(String in) {
        // Subclasses must override this; the base class returns no image.
        return null;
    }
    
    // Request method
    public Image getImage(String in) {
        // ImageIcon waits for the image data to load, so callers get a usable width and height.
        return new ImageIcon(loadImage(in)).getImage();
    }
}
