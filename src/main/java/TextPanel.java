/*
 * Paints its text line by line at a 5-pixel left margin, and offers wrap to prepare such text by
 * breaking it at spaces. Its preferred size is the one given to the constructor, regardless of the
 * text.
 */
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.util.StringTokenizer;

/**
 * A panel that shows a text, one line for each '\n'-separated line.
 */
public class TextPanel extends Panel {

	private String text;
	private Dimension size;

	public TextPanel(String text, int width, int height) {
		this.text = text;
		size = new Dimension(width, height);
	}

	public Dimension getPreferredSize() {
		return new Dimension(size);
	}

	public void paint(Graphics g) {
		FontMetrics metrics = g.getFontMetrics();
		int y = 0;
		int start = 0;
		// Using <= draws a final empty line when the text ends with '\n'; y advances before
		// drawing because drawString puts the baseline at y.
		while (start <= text.length()) {
			int end = text.indexOf('\n', start);
			if (end == -1) end = text.length();
			y += metrics.getHeight();
			g.drawString(text.substring(start, end), 5, y);
			start = end + 1;
		}
	}

	/** breaks the text at spaces into lines of at most 40 characters, joined by '\n'
	 * @param text the text to break
	 * @param nlines the number of empty lines put before it
	 * @return the broken text
	 */
	static String wrap(String text, int nlines) {
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < nlines; i++) out.append('\n');
		String line = "";
		StringTokenizer words = new StringTokenizer(text, " ");
		while (words.hasMoreTokens()) {
			String word = words.nextToken();
			// The first word on a line never causes a break, so a word over 40 characters stays
			// whole; a 38-character line plus a 2-letter word would need 41 characters, so it
			// breaks.
			if (line.length() > 0 && line.length() + 1 + word.length() > 40) {
				out.append(line).append('\n');
				line = word;
			} else
				line = line.length() == 0 ? word : line + " " + word;
		}
		return out.append(line).toString();
	}
}
