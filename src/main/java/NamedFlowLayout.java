/*
 * Only adds a constructor that takes a name it ignores; the layout is FlowLayout's default.
 */
import java.awt.FlowLayout;

/**
 * A centred FlowLayout; the name is not used.
 */
public class NamedFlowLayout extends FlowLayout {

	public NamedFlowLayout(String name) {
		super();
	}
}
