/*
 * Double-buffers a canvas: paint makes a new off-screen image whenever the canvas size differs
 * from the image, asks the subclass to redraw into it, and then copies it to the screen.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A canvas that draws into an off-screen image as large as itself
 * and copies that image to the screen when painted.
 */
public abstract class BufferedCanvas extends Canvas {

	public static int flag;
	public static int mode;

	/** the Graphics of the off-screen image; subclasses draw into it
	 */
	protected Graphics buffer;

	private Image image;

	/** draws the whole content into the buffer; called whenever a new image is made
	 */
	public abstract void redraw();

	public void paint(Graphics g) {
		Dimension d = getSize();
		if (d.width < 1 || d.height < 1) return;
		// A resize makes the old image useless, so a new one is made and filled; until the first
		// paint, buffer is null.
		if (image == null || image.getWidth(null) != d.width || image.getHeight(null) != d.height) {
			image = createImage(d.width, d.height);
			buffer = image.getGraphics();
			buffer.setFont(getFont());
			redraw();
		}
		g.drawImage(image, 0, 0, this);
	}

	public void update(Graphics g) {
		// Skips Canvas.update's background fill, which would flash before the image is copied.
		paint(g);
	}
}
