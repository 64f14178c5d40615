/*
 * Drives a CounterFrame through recordHit, recordMiss, recordMissAll, reset, resetSecondary and
 * setCounting, then checks the label texts it shows. Each test opens a two-row frame through show.
 * show keeps the frame in a field so the @After method can dispose it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.applet.Applet;
import java.awt.event.ActionEvent;

import org.junit.After;
import org.junit.Test;

public class CounterFrameTest {

	private CounterFrame frame;

	private CounterFrame show(String heading, Applet applet) {
		frame = new CounterFrame(heading, "Entries", new String[] {"Accepted", "Rejected"}, "Count", true, applet, null);
		frame.setVisible(true);
		return frame;
	}

	@After
	public void dispose() {
		frame.dispose();
	}

	@Test
	public void showsPercentOfHitsPerRowAndInTotal() {
		show(null, null);
		assertEquals("Rejected", frame.nameLabels[1].getText());
		frame.recordHit(0);
		frame.recordHit(0);
		frame.recordMiss(0);
		frame.recordHit(1);
		frame.recordMiss(1);
		// Row 0 has 2 hits out of 3 records, 67 after rounding; row 1 has 1 out of 2, giving 50;
		// the total is 3 out of 5, giving 60.
		assertEquals("67", frame.percentLabels[0].getText());
		assertEquals("50", frame.percentLabels[1].getText());
		assertEquals("60", frame.totalPercentLabel.getText());
		frame.reset();
		assertEquals("0", frame.percentLabels[0].getText());
		// Counts are shown with two digits, so zero reads 00.
		assertEquals("00", frame.countLabels[1].getText());
		assertEquals("00", frame.totalCountLabel.getText());
	}

	@Test
	public void secondarySetCountsInParallelAndResetsAlone() {
		show("This session", null);
		frame.recordHit(0);
		assertEquals("100", frame.secondaryPercentLabels[0].getText());
		assertEquals(30, frame.totalNameLabel.getHeight());
		assertEquals("11", frame.secondaryTotalCountLabel.getText());
		frame.resetSecondary();
		assertEquals("0", frame.secondaryPercentLabels[0].getText());
		assertEquals("00", frame.secondaryTotalCountLabel.getText());
		assertEquals("100", frame.percentLabels[0].getText());
	}

	@Test
	public void ignoresRecordsWhenNotCountingOrPastTheRows() {
		show(null, null);
		frame.setCounting(false);
		frame.recordHit(0);
		frame.recordMissAll();
		frame.setCounting(true);
		// Row 2 lies past the two rows and is dropped; recordMissAll then adds one miss to each
		// row, giving 01, 01 and a total of 02.
		frame.recordHit(2);
		frame.recordMissAll();
		assertEquals("01", frame.countLabels[0].getText());
		assertEquals("01", frame.countLabels[1].getText());
		assertEquals("02", frame.totalCountLabel.getText());
	}

	@Test
	public void closeButtonHidesWithOrWithoutAnApplet() {
		show(null, null);
		frame.closeButton.dispatchEvent(new ActionEvent(frame.closeButton, ActionEvent.ACTION_PERFORMED, ""));
		assertFalse(frame.isVisible());
		// Disposed here because show replaces the field, and @After disposes only the second
		// frame.
		frame.dispose();
		show(null, new Applet());
		frame.closeButton.dispatchEvent(new ActionEvent(frame.closeButton, ActionEvent.ACTION_PERFORMED, ""));
		assertFalse(frame.isVisible());
	}
}
