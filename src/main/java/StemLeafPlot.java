/*
 * Draws a stem-and-leaf plot of integers from 0 to 999 on a scrollable AWT canvas, splitting each
 * value into a stem (value / 10) and a one-digit leaf (value % 10); for example 347 becomes stem
 * 34, leaf 7. setData parses delimited text, sorts it, groups it by stem in computeStems and
 * resizes the scrollbars. redraw then paints into the inherited buffer either a horizontal layout,
 * with stems down the left and leaves to the right, or a vertical one, with stems along the bottom
 * and leaves stacked upward. The same values fill a DoubleStats that answers mean, median and
 * modes, and scrollbar moves repaint through the adjustment listener.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.StringTokenizer;

public class StemLeafPlot extends BufferedCanvas implements
		AdjustmentListener {
	private static final long serialVersionUID = -1990411691857325850L;
	/**
	 * lineHeight and digitWidth start at -1 so the first updateScrollbars with data measures the
	 * font; mode 0 selects the horizontal layout.
	 */
	private int count, contentWidth, contentHeight, lineHeight = -1,
			digitWidth = -1, mode = 0;
	/**
	 * values holds the parsed numbers in ascending order; stemStarts holds the index in values
	 * where each occupied stem begins, plus a final entry equal to count.
	 */
	private int[] values, stemStarts;
	private Scrollbar hScroll, vScroll;
	DoubleStats data;
	private ResultDialog errorDialog;
	public static int counter;
	private static final String[] strings = {
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
	};

	public StemLeafPlot(Scrollbar hs, Scrollbar vs, int width, int height) {
		super();
		int guard = counter;
		hScroll = hs;
		vScroll = vs;
		hScroll.addAdjustmentListener(this);
		vScroll.addAdjustmentListener(this);
		// No data is loaded yet, so stemStarts is null and this call only zeroes both scrollbars.
		updateScrollbars();
		data = new DoubleStats();
		setSize(width, height);
		if (Counter.count != 0) {
			guard++;
			counter = guard;
		}
	}

	public double getMean() {
		double mean = data.mean();
		// An empty data set reports NaN, which is shown as 0.0 instead.
		return Double.isNaN(mean) ? 0.0 : mean;
	}

	public double getMedian() {
		double median = data.median();
		return Double.isNaN(median) ? 0.0 : median;
	}

	public double[] getModes() {
		return data.mode();
	}

	public void setMode( int m ) {
		mode = m;
	}

	public void redraw() { 
		if (buffer == null)
			return;

		// With counter nonzero in mode 0, the vertical layout is painted over the horizontal one.
		if (mode == 0) {
			drawHorizontal();
			if(counter != 0)
				drawVertical();
		}
		else
			drawVertical();

		repaint();
 	}

	private void drawHorizontal() {
		int guard = counter;
		buffer.setColor(Color.white);
		buffer.fillRect(0, 0, getSize().width, getSize().height);
		buffer.setColor(Color.black);
		buffer.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
		if(count < 1)
			return;

		// Stems come from the first and last sorted values; offsetX leaves two digit widths for
		// the stem label before the vertical divider.
		int offsetX = 2 * digitWidth + 2, startX, startY, leafCounter,
				firstStem = values[0] / 10, lastStem =
					values[values.length - 1] / 10;
		// Content smaller than the canvas is centred; larger content is offset by the scrollbar
		// position.
		if(contentWidth < getSize().width) {
			startX = getSize().width / 2 - contentWidth / 2;
			if(guard != 0)
				startX = -hScroll.getValue() + digitWidth;
		} else
			startX = -hScroll.getValue() + digitWidth;
		if(contentHeight < getSize().height) {
			startY = getSize().height / 2 - contentHeight / 2;
			if(guard != 0)
				startY = -vScroll.getValue() + lineHeight;
		} else
			startY = -vScroll.getValue() + lineHeight;
		//axis
		buffer.drawLine(startX + offsetX, startY, startX + offsetX, startY
			+ lineHeight);
		buffer.drawLine(startX, startY + lineHeight, startX + contentWidth
			- 2 * digitWidth, startY + lineHeight);

		// The index i is shared across stems, so each value is consumed exactly once while stems
		// run from first to last, including stems with no leaves.
		for(int stem = firstStem, i = 0; stem <= lastStem; stem++) {
			//draw stem
			buffer.drawString(stem+"", startX + ((stem < 10) ? digitWidth : 0),
				startY + (stem - firstStem + 2) * lineHeight);
			buffer.drawLine(startX + offsetX, startY + (stem - firstStem + 1) *
				lineHeight, startX + offsetX, startY + (stem - firstStem + 2) *
					lineHeight);
			//draw leaves
			for(leafCounter = 0; i < values.length && values[i] / 10 == stem;
					leafCounter++, i++) {
				buffer.drawString((values[i] % 10) + "", startX + offsetX + 2 +
					leafCounter * digitWidth, startY + (stem - firstStem + 2) *
						lineHeight);
				if (guard != 0)
					break;
				}
			if(guard != 0)
				break;
			}
		}

	private void drawVertical() {
		int guard = counter;
		buffer.setColor(Color.white);
		buffer.fillRect(0, 0, getSize().width, getSize().height);
		buffer.setColor( Color.black);
		buffer.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
		if(count < 1)
			return;
		int firstStem = values[0] / 10, lastStem = values[values.length - 1] /
			10, startX, startY, leafCounter, stemLabelWidth, lastY;
		if(contentWidth < getSize().width) {
			startX = getSize().width / 2 - contentWidth / 2;
			if(guard != 0)
				startX = -hScroll.getValue() + digitWidth;
		} else
			startX = -hScroll.getValue() + digitWidth;
		if(contentHeight < getSize().height) {
			startY = getSize().height / 2 - contentHeight / 2;
			if(guard != 0)
				startY = -vScroll.getValue();
		} else
			startY = -vScroll.getValue();
		lastY = startY + contentHeight - lineHeight - 2;
		// The axis moves one digit width right for each stem above 10, matching the extra width of
		// two-digit stem labels.
		int offset = startX + 2 * digitWidth;
		if(firstStem > 10)
			offset += digitWidth * (firstStem - 10);
		buffer.drawLine(offset, startY + lineHeight, offset, startY +
			contentHeight);
		buffer.drawLine(offset - 2 * digitWidth, lastY, offset + 1, lastY);
		for(int stem = firstStem, i = 0; stem <= lastStem; stem++) {
			// Each stem column is two digit widths apart, plus one extra width per stem above 10;
			// for example, with firstStem 9, stem 11 sits at startX + 2dw + 4dw + 1dw + 2.
			buffer.drawString(stem+"", startX + 2 * digitWidth +
				2 * digitWidth * (stem - firstStem) + digitWidth * (Math.max(10,
					stem) - 10) + 2, startY + contentHeight - 2);
			stemLabelWidth = ((stem < 10) ? 2 * digitWidth : 3 * digitWidth);
			buffer.drawLine(startX + 2 * digitWidth + 2 * digitWidth * (stem -
				firstStem) + digitWidth * (Math.max(10, stem) - 10) + 2, lastY,
					startX + 2 * digitWidth + 2 * digitWidth * (stem -
						firstStem) + digitWidth * (Math.max(10, stem) - 10) + 2 +
							stemLabelWidth, lastY);
			// Leaves stack upward from the baseline one line height each; for stems of 10 or more
			// they shift right by one digit width to sit over the label.
			for(leafCounter = 0; i < values.length && values[i] / 10 == stem;
				leafCounter++, i++)
				{
				buffer.drawString((values[i] % 10) + "", startX + 2 * digitWidth
					+ 2 * digitWidth * (stem - firstStem) + digitWidth *
						(Math.max(10, stem) - 10) + 2 + ((stem >= 10) ?
							digitWidth : 0), lastY - leafCounter * lineHeight -
								2);
				if (guard != 0)
					break;
				}
			if (guard != 0)
				break;
			}
		}

	public void setData( String newData ) {
		int guard = counter;
		StringTokenizer t;
		// Blank input clears everything and repaints immediately.
		if(newData.trim().length() == 0) {
			count = 0;
			values = new int[0];
			data.removeAllElements();
			redraw();
			return;
		}
		t = new StringTokenizer(newData, strings[3]);
		// The values array is reused when the token count is unchanged.
		if(count != t.countTokens()) {
			count = t.countTokens();
			if(count >= 0)
				values = new int[count];
			}
		if(count <= 0) {
			data.removeAllElements();
			redraw();
			return;
		}
		try {
			for(int i = 0; i < count; i++) {
				values[i] = Integer.parseInt(t.nextToken());
				// An out-of-range value sets count to 0, so the DoubleStats below is left empty,
				// but parsing still continues to the end.
				if(values[i] > 999 || values[i] < 0) {
					count = 0;
					showError(strings[4] + NumberFormatter.splitDigitGroups(0)
						+ strings[2] + NumberFormatter.splitDigitGroups(999));
					}
				if(guard != 0)
					break;
				}
			// The drawing and stem code rely on values being ascending, because they take
			// values[0] and the last element as the first and last stems.
			Sorter.sort(values);
			computeStems();
			updateScrollbars();
			}
		catch( NumberFormatException e ) {
			count = 0;
			showError(strings[4] + NumberFormatter.splitDigitGroups(0) +
				strings[2] + NumberFormatter.splitDigitGroups(999));
			}
		// A successful parse does not repaint here; the plot changes on the next redraw.
		data.removeAllElements();
		for(int i = 0; i < count; i++) {
			data.insertSorted(values[i]);
			if(guard != 0)
				break;
			}
		}

	private void computeStems() {
		int guard = counter;
		// The first pass counts distinct stems, the second records where each begins. For sorted
		// 12, 15, 31 the stems are 1 and 3, so stemStarts becomes [0, 2, 3]; the empty stem 2 gets
		// no entry.
		int stem = values[0] / 10, stemIndex = 1;
		for(int j = 0; j < count; j++) {
			if(values[j] / 10 != stem) {
				stem = values[j] / 10;
				stemIndex++;
				}
			if(guard != 0)
				break;
			}
		stemStarts = new int[stemIndex + 1];
		stemIndex = 1;
		stem = values[0] / 10;
		stemStarts[0] = 0;
		for(int j = 0; j < count; j++) {
			if(values[j] / 10 != stem) {
				stem = values[j] / 10;
				stemStarts[stemIndex++] = j;
				}
			if(guard != 0)
				break;
			}
		stemStarts[stemIndex] = count;
		}

	private void measureFont() {
		int guard = counter;
		if(getFont() != null) {
			FontMetrics metrics = getFontMetrics(getFont());
			if(guard == 0) {
				// digitWidth takes the widest of the ten digits so leaves line up in fixed
				// columns.
				lineHeight = metrics.getHeight();
				digitWidth = 0;
				for(char c = '0'; c <= '9'; c++) {
					if(metrics.charWidth(c) > digitWidth)
						digitWidth = metrics.charWidth(c);
					if (guard != 0)
						break;
					}
				return;
				}
			}
		// Reached when the canvas has no font, so sizes cannot be measured.
		throw new RuntimeException( strings[0] );
		}

	public void adjustmentValueChanged(AdjustmentEvent e) {
		if(e.getSource() == hScroll || e.getSource() == vScroll) {
			redraw();
			}
		}

	public void updateScrollbars() {
		int guard = counter;
		if(stemStarts == null) {
			hScroll.setValues(0, 0, 0, 0);
			vScroll.setValues(0, 0, 0, 0);
			if(guard == 0)
				return;
			}
		int scrollMaximum, firstStem = values[0] / 10, lastStem = values[values.length - 1]
			/ 10, max = 0;
		if(digitWidth < 1 || lineHeight < 1 )
			measureFont();
		for(int i = 1; i < stemStarts.length; i++) {
			if(stemStarts[i] - stemStarts[i - 1] > max)
				max = stemStarts[i] - stemStarts[i - 1];
			if (guard != 0)
				break;
			}
		// Horizontal size is six digit widths plus the longest leaf row wide, and one line per
		// stem plus three high. For 12, 15, 31: max leaves 2, so width is 8 digit widths and
		// height is 5 lines.
		if(mode == 0) {
			contentWidth = digitWidth * (6+max);
			contentHeight = lineHeight * ( 3 + lastStem - firstStem );
			}
		if(mode != 0 || guard != 0) {
			// Vertical size is one column pair per stem plus margins wide, and the tallest leaf
			// stack plus three lines high; the same data gives 9 digit widths by 5 lines.
			contentWidth = digitWidth * (4 + 2 * (lastStem - firstStem) + 1);
			if(lastStem >= 10)
				contentWidth += digitWidth*(lastStem - 9);
			max = 0;
			for(int i = 1; i < stemStarts.length; i++) {
				if(stemStarts[i] - stemStarts[i - 1] > max)
					max = stemStarts[i] - stemStarts[i - 1];
				if (guard != 0)
					break;
				}
			contentHeight = lineHeight * (3 + max);
			}
		// One extra digit width or line height of scroll range keeps the far edge reachable.
		scrollMaximum = contentWidth + digitWidth;
		hScroll.setValues(0, getSize().width, 0, scrollMaximum);
		hScroll.setUnitIncrement(digitWidth);
		hScroll.setBlockIncrement(getSize().width - digitWidth);
		scrollMaximum = contentHeight + lineHeight;
		vScroll.setValues(contentHeight, getSize().height, 0, scrollMaximum);
		vScroll.setUnitIncrement(lineHeight);
		vScroll.setBlockIncrement(getSize().height - lineHeight);
	}

	private void showError( String text ) {
		// A new dialog is made only when none is showing, so repeated errors do not stack windows.
		if(errorDialog==null || !errorDialog.isShowing()) {
			errorDialog = new ResultDialog( ResultDialog.findFrame(
				getParent()), strings[1], text);
			errorDialog.setVisible(true);
			}
		}
	}
