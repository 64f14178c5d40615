/*
 * Turns every add into GridBag constraints for the next row, so the inherited GridBagLayout does
 * the stacking.
 */
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Lays out the components one below the other, in the order they were added,
 * each at its preferred height and the container's width. The name and the
 * constraints that the components are added with are not used.
 */
public class NamedBorderLayout extends GridBagLayout {

	private int rows = 0;

	public NamedBorderLayout(String name) {
	}

	/**
	 * GridBagLayout is a LayoutManager2, so Container.add routes every add here, with or without
	 * constraints; weightx 1 with horizontal fill stretches each row to full width.
	 */
	public void addLayoutComponent(Component comp, Object constraints) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = rows++;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		super.addLayoutComponent(comp, c);
	}
}
