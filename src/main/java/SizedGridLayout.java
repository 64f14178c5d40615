/*
 * Computes per-column widths and per-row heights from the components' preferred sizes, then uses
 * them both to report the container's size and to place each component. Nothing is cached, so
 * changed preferred sizes take effect on the next layout. Add and remove do nothing, because the
 * component list is read straight from the parent.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Fills the container row by row, cols components to a row. Each column is as
 * wide as its widest component and each row as tall as its tallest, at their
 * preferred sizes. The number of rows follows from the components added.
 */
public class SizedGridLayout implements LayoutManager {

	private int cols;

	public SizedGridLayout(int rows, int cols) {
		this.cols = cols;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	/** @return the column widths and the row heights */
	private int[][] sizes(Container parent) {
		int n = parent.getComponentCount();
		int[] widths = new int[cols];
		// Rounds up: 7 components in 3 columns give (7 + 2) / 3 = 3 rows, the last holding one.
		int[] heights = new int[(n + cols - 1) / cols];
		for (int i = 0; i < n; i++) {
			Dimension d = parent.getComponent(i).getPreferredSize();
			widths[i % cols] = Math.max(widths[i % cols], d.width);
			heights[i / cols] = Math.max(heights[i / cols], d.height);
		}
		return new int[][] {widths, heights};
	}

	public Dimension preferredLayoutSize(Container parent) {
		int[][] sizes = sizes(parent);
		Insets insets = parent.getInsets();
		int width = insets.left + insets.right;
		for (int i = 0; i < sizes[0].length; i++) width += sizes[0][i];
		int height = insets.top + insets.bottom;
		for (int i = 0; i < sizes[1].length; i++) height += sizes[1][i];
		return new Dimension(width, height);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent) {
		int[][] sizes = sizes(parent);
		Insets insets = parent.getInsets();
		int x = insets.left, y = insets.top;
		for (int i = 0; i < parent.getComponentCount(); i++) {
			// At the first cell of each new row, x returns to the left inset and y moves down by
			// the previous row's height; with cols 2, cell 2 moves down by heights[0].
			if (i > 0 && i % cols == 0) {
				x = insets.left;
				y += sizes[1][i / cols - 1];
			}
			parent.getComponent(i).setBounds(x, y, sizes[0][i % cols], sizes[1][i / cols]);
			x += sizes[0][i % cols];
		}
	}
}
