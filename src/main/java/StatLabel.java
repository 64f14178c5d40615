/*
 * Reports the size given to the constructor as both its preferred and its minimum size, whatever
 * its text.
 */
import java.awt.Dimension;
import java.awt.Label;

/**
 * A label of fixed size.
 */
public class StatLabel extends Label {

	private Dimension size;

	/** @param alignment Label.LEFT, Label.CENTER or Label.RIGHT
	 */
	public StatLabel(String text, int width, int height, int alignment) {
		super(text, alignment);
		size = new Dimension(width, height);
	}

	public Dimension getPreferredSize() {
		// Returns a copy, so callers cannot alter the stored size.
		return new Dimension(size);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
}
