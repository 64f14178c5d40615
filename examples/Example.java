/*
 * Parses each number typed into the top field and tallies it in a separate counter window as
 * accepted or rejected. It then passes the same text to the stem-and-leaf plot and summarises the
 * result in the label below. The field's action listener does all of this in order: parse, count,
 * setData, redraw, and finally read the mean, median and modes back from the plot. The plot is
 * given both scrollbars, which sit beside it. Closing the main window ends the program.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Enter a number from 0 to 999: the plot shows it, the label gives its statistics, the counter counts entries. */
public class Example {

	public static void main(String[] args) {
		Frame frame = new Frame("Stem and leaf");
		TabFocusField field = new TabFocusField("", 20);
		Scrollbar hScroll = new Scrollbar(Scrollbar.HORIZONTAL), vScroll = new Scrollbar(Scrollbar.VERTICAL);
		StemLeafPlot plot = new StemLeafPlot(hScroll, vScroll, 300, 200);
		Label stats = new Label("", Label.LEFT);
		CounterFrame counter = new CounterFrame("This session", "Entries",
			new String[] {"Accepted", "Rejected"}, "Entries", true, new Applet(), null);

		field.addActionListener(e -> {
			if (e.getID() != ActionEvent.ACTION_PERFORMED) return;
			try {
				field.parseValue();
				counter.recordHit(0);
			} catch (NumberFormatException ex) {
				counter.recordMiss(1);
			}
			// This runs even after a rejected parse, so the plot also receives the bad text.
			plot.setData(field.getText());
			plot.redraw();
			String modes = "";
			for (double mode : plot.getModes()) modes += " " + NumberFormatter.formatDecimal(mode, 2);
			stats.setText("mean " + NumberFormatter.formatDecimal(plot.getMean(), 2)
				+ "  median " + NumberFormatter.formatDecimal(plot.getMedian(), 2) + "  modes" + modes);
		});
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.add(field, BorderLayout.NORTH);
		frame.add(plot, BorderLayout.CENTER);
		frame.add(vScroll, BorderLayout.EAST);
		Panel bottom = new Panel(new BorderLayout());
		bottom.add(hScroll, BorderLayout.NORTH);
		bottom.add(stats, BorderLayout.SOUTH);
		frame.add(bottom, BorderLayout.SOUTH);
		frame.pack();
		frame.setVisible(true);
		// Runs after pack and show, so getWidth returns the laid-out width and the counter opens
		// 20 pixels to the right of the main window.
		counter.setLocation(frame.getWidth() + 20, 0);
		counter.setVisible(true);
	}
}
