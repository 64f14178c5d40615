/*
 * Contributes only its 1 by 5 pixel preferred size and paints nothing.
 */
import java.awt.Component;
import java.awt.Dimension;

/**
 * A small empty gap between rows.
 */
public class Spacer extends Component {

	public Dimension getPreferredSize() {
		return new Dimension(1, 5);
	}
}
