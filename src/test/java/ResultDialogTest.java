/*
 * Checks that ResultDialog's OK button hides the dialog and calls its closeListener, and that
 * findFrame walks up from a nested component to its Frame.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;

import org.junit.Test;

public class ResultDialogTest {

	@Test
	public void okButtonHidesAndTellsCloseListener() {
		// The message exceeds 40 characters, the width at which TextPanel.wrap breaks lines.
		ResultDialog dialog = new ResultDialog(new Frame(), "", "a message that is longer than forty characters in all");
		// A one-element array lets the lambda record the call, since captured locals must be
		// effectively final.
		boolean[] told = {false};
		dialog.closeListener = e -> told[0] = true;
		dialog.setVisible(true);
		dialog.okButton.dispatchEvent(new ActionEvent(dialog.okButton, ActionEvent.ACTION_PERFORMED, ""));
		assertFalse(dialog.isVisible());
		assertTrue(told[0]);
		dialog.dispose();
	}

	@Test
	public void findsFrameOfNestedComponent() {
		Frame frame = new Frame();
		Panel panel = new Panel();
		Button button = new Button();
		panel.add(button);
		frame.add(panel);
		assertSame(frame, ResultDialog.findFrame(button));
	}
}
