/*
 * When the window's close is requested, hides the frame it was built with instead of disposing it.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hides its frame when the window is closed, so that it can be shown again.
 */
public class WindowCloser extends WindowAdapter {

	private Frame frame;

	public WindowCloser(Frame frame) {
		this.frame = frame;
	}

	public void windowClosing(WindowEvent e) {
		frame.setVisible(false);
	}
}
