/*
 * Shows a StemLeafPlot with its scrollbars in a real frame, then checks the statistics it reports
 * and the error dialogs it opens for bad input. The plot's buffer is made only on its first paint,
 * so showPlot waits for it before any test draws.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Scrollbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StemLeafPlotTest {

	private StemLeafPlot plot;

	@Before
	public void showPlot() throws Exception {
		Frame frame = new Frame();
		Scrollbar hs = new Scrollbar(Scrollbar.HORIZONTAL), vs = new Scrollbar(Scrollbar.VERTICAL);
		plot = new StemLeafPlot(hs, vs, 200, 150);
		frame.add(plot, BorderLayout.CENTER);
		frame.add(hs, BorderLayout.SOUTH);
		frame.add(vs, BorderLayout.EAST);
		frame.pack();
		frame.setVisible(true);
		// Polls up to 100 times at 50 ms intervals, about 5 seconds in all.
		for (int i = 0; i < 100 && plot.buffer == null; i++) Thread.sleep(50);
	}

	@After
	public void dispose() {
		// Disposes every frame, including any ResultDialog a test opened.
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	private static boolean errorShown() {
		for (Frame f : Frame.getFrames())
			if (f instanceof ResultDialog && f.isShowing()) return true;
		return false;
	}

	@Test
	public void plotsValueInBothModes() {
		assertTrue(plot.buffer != null);
		plot.setData("42");
		plot.redraw();
		assertEquals(42.0, plot.getMean(), 0);
		assertEquals(42.0, plot.getMedian(), 0);
		assertArrayEquals(new double[] {42.0}, plot.getModes(), 0);
		plot.setMode(1);
		plot.redraw();
	}

	@Test
	public void badValuesShowErrorAndEmptyTextClears() {
		plot.setData("1000");
		assertTrue(errorShown());
		for (Frame f : Frame.getFrames())
			if (f instanceof ResultDialog) f.setVisible(false);
		plot.setData("abc");
		assertTrue(errorShown());
		plot.setData("");
		assertEquals(0, plot.getModes().length);
		assertEquals(0.0, plot.getMean(), 0);
	}
}
