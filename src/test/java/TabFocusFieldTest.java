/*
 * Checks that parseValue ignores spaces and throws on empty or non-numeric text, and that a Tab
 * key press reaches action listeners as one event with the ID tabActionCode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TabFocusFieldTest {

	@Test
	public void parsesWithoutSpacesAndRejectsEmptyOrText() {
		// 1 234.5 parses as 1234.5, so inner spaces are dropped before parsing.
		TabFocusField field = new TabFocusField("1 234.5", 10);
		assertEquals(1234.5, field.parseValue(), 0);
		for (String text : new String[] {"", "abc"}) {
			field.setText(text);
			try {
				field.parseValue();
				fail(text);
			} catch (NumberFormatException expected) {
			}
		}
	}

	@Test
	public void tabKeyFiresTabAction() {
		Frame frame = new Frame();
		TabFocusField field = new TabFocusField("1", 10);
		frame.add(field);
		frame.pack();
		frame.setVisible(true);
		List<Integer> ids = new ArrayList<>();
		field.addActionListener(e -> ids.add(e.getID()));
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
		frame.dispose();
		assertEquals(List.of(TabFocusField.tabActionCode), ids);
	}
}
