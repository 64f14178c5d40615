import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Title: CounterFrame </p>
 *
 * <p>Description: Counter to accept hits and misses, and compute and display
 * totals and percentages. One dimensional array of counts of hits and misses
 * with a name for the row.  Optionally an entire secondary row dimension.</p>
 *
 */
public class CounterFrame extends Frame implements ActionListener {

  protected String heading = null;
  protected String summaryText = null;
  protected String[] rowNames;
  protected int[] hits;
  protected int[] attempts;
  protected int[] secondaryHits;
  protected int[] secondaryAttempts;
  protected int totalHits;
  protected int totalAttempts;
  protected int totalSecondaryHits;
  protected int totalSecondaryAttempts;
  protected boolean showTotals = true;
  protected StatLabel[] nameLabels;
  protected StatLabel[] countLabels;
  protected StatLabel[] percentLabels;
  protected StatLabel[] secondaryNameLabels;
  protected StatLabel[] secondaryCountLabels;
  protected StatLabel[] secondaryPercentLabels;

  protected StatLabel totalNameLabel;
  protected StatLabel totalCountLabel;
  protected StatLabel totalPercentLabel;
  protected StatLabel secondaryTotalNameLabel;
  protected StatLabel secondaryTotalCountLabel;
  protected StatLabel secondaryTotalPercentLabel;

  protected Button resetButton;
  protected Button closeButton;
  protected boolean fontApplied = false;
  protected boolean hasApplet = false;
  public Applet applet;
  protected ActionListener listener;
  int nameWidth = 200;
  int primaryWidth = 200;
  int secondaryWidth = 200;
  public static final String presetTitles[] = {decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars(""))};
  boolean hasSecondarySet = false;
  protected boolean counting = true;

  public CounterFrame(String heading, String summaryText, String[] names,
                      String title, boolean showTotals, Applet applet ,
                      ActionListener listener) {
    this(heading, summaryText, names, title, showTotals, applet, listener,
         200, 200);
  }

  /**
   * C'tor
   * @param heading Optional heading for a second related set of counters;
   * the second set is built only when this is non-null
   * @param summaryText Optional description of the primary set of counters
   * @param names row names, one per counter
   * @param title frame title
   * @param showTotals whether to show a totals row when there is more than one row
   */
  public CounterFrame(String heading, String summaryText, String[] names,
                      String title, boolean showTotals, Applet applet,
                      ActionListener listener, int primaryWidth,
                      int secondaryWidth) {
    super();
    hasSecondarySet = false;
    if (heading != null) {
      hasSecondarySet = true;
    }
    this.heading = heading;
    this.summaryText = summaryText;
    this.primaryWidth = primaryWidth;
    this.secondaryWidth = secondaryWidth;
    this.setTitle(title);
    rowNames = new String[names.length];
    for (int i = 0; i < names.length; i++) {
      rowNames[i] = names[i];
    }
    this.showTotals = showTotals;
    hits = new int[names.length];
    attempts = new int[names.length];
    for (int i = 0; i < attempts.length; i++) {
      attempts[i] = 0;
    }
    totalHits = 0;
    totalAttempts = 0;

    if (hasSecondarySet) {
      secondaryHits = new int[names.length];
      secondaryAttempts = new int[names.length];
      for (int i = 0; i < secondaryAttempts.length; i++) {
        secondaryAttempts[i] = 0;
      }
      totalSecondaryHits = 0;
      totalSecondaryAttempts = 0;
    }
    hasApplet = false;
    if (applet != null) {
      hasApplet = true;
      this.applet = applet;
    }
    if (listener != null) {
      this.listener = listener;
    }
    this.setResizable(true);
    nameWidth = 200;
    buildLayout();
    this.addWindowListener(new WindowCloser(this));
  }

  /**
   * Adds a hit once to the indexth counter, then
   * attempts to refresh labels if it's showing
   * @param index to the counter
   */
  public void recordHit(int index) {
    recordHitAndRefresh(index, true);
  }

  /**
   * Add a single hit to the indexth counter. Update labels at the end
   * if told to do so.
   * @param index to the counter
   * @param refresh boolean to tell whether to update labels in GUI after
   * recording
   */
  public void recordHitAndRefresh(int index, boolean refresh) {
    if (!counting) return;
    if(index>=hits.length){
    	return;
    }
    hits[index] += 1;
    attempts[index] += 1;
    totalHits += 1;
    totalAttempts += 1;
    if (hasSecondarySet) {
      secondaryHits[index] += 1;
      secondaryAttempts[index] += 1;
      totalSecondaryHits += 1;
      totalSecondaryAttempts += 1;
    }
    //If the counting GUI is visible and update not pre-empted
    // refresh all labels for their new statistics
    if (isShowing() && refresh)
      updateLabels();
  }

  /**
   * Record a miss for the indexth counter
   * and refresh GUI if it's visible
   * @param index to the counter
   */
  public void recordMiss(int index) {
    recordMissAndRefresh(index, true);
  }

  /**
   * Add a single miss to the counter at
   * position @code{index}. Update labels at the end
   * if told to do so.
   * @param index to the counter
   * @param refresh boolean to tell whether to update labels in GUI after
   * recording
   */
  public void recordMissAndRefresh(int index, boolean refresh) {
    if (!counting) return;
    if(index>=hits.length){
    	return;
    }
    attempts[index] += 1;
    totalAttempts += 1;
    if (hasSecondarySet) {
      secondaryAttempts[index] += 1;
      totalSecondaryAttempts += 1;
    }
    //If the count GUI is visible and update not pre-empted
    // refresh labels to show new numbers
    if (isShowing() && refresh)
      updateLabels();
  }

  //Record a miss for all categories updating labels if visible
  public void recordMissAll() {
    if (!counting) return;
    for (int index = 0; index < hits.length; index++) {
      attempts[index] += 1;
      totalAttempts += 1;
      if (hasSecondarySet) {
        secondaryAttempts[index] += 1;
        totalSecondaryAttempts += 1;
      }
    }
    //Refresh labels
    if (isShowing())
      updateLabels();
  }

  /**
   * Set all hit and hit+miss counts to 0 and refresh GUI labels
   */
  public void reset() {
    for (int i = 0; i < hits.length; i++) {
      hits[i] = 0;
      attempts[i] = 0;
      if (hasSecondarySet) {
        secondaryHits[i] = 0;
        secondaryAttempts[i] = 0;
      }
    }
    totalHits = 0;
    totalAttempts = 0;
    if (hasSecondarySet) {
      totalSecondaryHits = 0;
      totalSecondaryAttempts = 0;
    }
    updateLabels();
  }

  public void resetSecondary() {
    if (!hasSecondarySet){
      System.out.println(decodedStrings[14]);
      return;
    }
    for (int i = 0; i < secondaryHits.length; i++) {
      secondaryHits[i] = 0;
      secondaryAttempts[i] = 0;
    }
    totalSecondaryHits = 0;
    totalSecondaryAttempts = 0;
    updateLabels();
  }

  //Refresh the text labels in GUI
  protected void updateLabels() {

    int percent = 0;
    int secondaryPercent = 0;
    for (int i = 0; i < rowNames.length; i++) {

      countLabels[i].setText(hits[i] + decodedStrings[13] + attempts[i]);
      if (attempts[i] != 0) {
        percent = (int) Math.round( ( ( (double) hits[i] / attempts[i])) *
                                  100.0);
      }
      else {
        percent = 0;
      }
      percentLabels[i].setText(percent + "");
      if (hasSecondarySet) {
        secondaryCountLabels[i].setText(secondaryHits[i] + decodedStrings[13] +
                                        secondaryAttempts[i]);
        if (secondaryAttempts[i] != 0) {
          secondaryPercent = (int) Math.round(
              ( ( (double) secondaryHits[i] /
                 secondaryAttempts[i])) * 100.0);
        }
        else {
          secondaryPercent = 0;
        }
        secondaryPercentLabels[i].setText(secondaryPercent + "");
      }
    }
    percent = 0;
    if (showTotals) {
      if (totalCountLabel != null) {
        totalCountLabel.setText(totalHits + decodedStrings[13] + totalAttempts);
      }
      if (totalPercentLabel != null) {
        if (totalAttempts != 0) {
          percent = (int) Math.round( ( ( (double) totalHits /
                                        totalAttempts)) * 100.0);
        }
        else {
          percent = 0;
        }
        totalPercentLabel.setText(percent + "");
      }
      if (hasSecondarySet) {
        if (secondaryTotalCountLabel != null) {
          secondaryTotalCountLabel.setText(totalSecondaryHits + decodedStrings[13] +
              totalSecondaryAttempts);
        }
        if (secondaryTotalPercentLabel != null) {
          if (totalSecondaryAttempts != 0) {
            percent = (int) Math.round(
                ( ( (double) totalSecondaryHits /
                   totalSecondaryAttempts)) * 100.0);
          }
          else {
            percent = 0;
          }
          secondaryTotalPercentLabel.setText(percent + "");
        }
      }
    }
    validate();
    pack();
  }

  protected void buildLayout() {
    this.setLayout(new NamedBorderLayout(decodedStrings[9]));
    //With a secondary set, its heading and rows are added first,
    //followed by the summaryText and the primary rows.
    //The Reset and Close buttons are added last.
    nameLabels = new StatLabel[rowNames.length];
    countLabels = new StatLabel[rowNames.length];
    percentLabels = new StatLabel[rowNames.length];
    int rowCount = 0;
    if (hasSecondarySet) {
      rowCount = this.buildTitledRows();
      rowCount = this.buildSubtitledRows(rowCount);
    }
    else {
      rowCount = this.buildRows();
    }

    //Build standard controls
    resetButton = new Button(decodedStrings[11]);
    resetButton.addActionListener(this);
    Panel buttonPanel = new Panel(new NamedFlowLayout(decodedStrings[9]));
    buttonPanel.add(decodedStrings[2], resetButton);
    closeButton = new Button(decodedStrings[12]);
    closeButton.addActionListener(this);
    buttonPanel.add(decodedStrings[2], closeButton);
    this.add(decodedStrings[2], buttonPanel);

    validate();
    pack();

  }

  /**
   * Adds rows of stats counters
   * @return the number of rows added
   */
  protected int buildRows() {
    int row = 0;
    boolean hasTotals = rowNames.length > 1 && showTotals;
    Panel statPanel = new Panel(new SizedGridLayout(rowNames.length, 3));
    for (int i = 0; i < rowNames.length; i++) {
      row++;
      nameLabels[i] = new StatLabel(rowNames[i], nameWidth, 30,
                                    Label.LEFT);
      countLabels[i] = new StatLabel(decodedStrings[5], 101, 30,
                                     Label.CENTER);
      percentLabels[i] = new StatLabel(decodedStrings[4], 51, 30,
                                      Label.CENTER);
      statPanel.add(decodedStrings[6], nameLabels[i]);
      statPanel.add(decodedStrings[2], countLabels[i]);
      statPanel.add(decodedStrings[0], percentLabels[i]);
    }
    this.add(decodedStrings[3], statPanel);
    if (hasTotals) {
      //throw in a spacer
      this.add(decodedStrings[3], new Spacer());
      totalNameLabel = new StatLabel(decodedStrings[1], nameWidth,
                                     30, Label.LEFT);
      totalCountLabel = new StatLabel(decodedStrings[5], 101, 30,
                                      Label.CENTER);
      totalPercentLabel = new StatLabel(decodedStrings[4], 51, 30,
                                       Label.CENTER);
      row++;
      Panel totalPanel = new Panel(new SizedGridLayout(1, 3));
      totalPanel.add(decodedStrings[6], totalNameLabel);
      totalPanel.add(decodedStrings[2], totalCountLabel);
      totalPanel.add(decodedStrings[0], totalPercentLabel);
      this.add(decodedStrings[3], totalPanel);
      row++;
    }
    return row;
  }

  protected int buildTitledRows() {
    int row = 0;
    add(decodedStrings[8],
        new StatLabel(heading, 20 + nameWidth + 101 + 51, 30, Label.LEFT));
    //Row of counters for secondary set with indents
    secondaryNameLabels = new StatLabel[rowNames.length];
    secondaryCountLabels = new StatLabel[rowNames.length];
    secondaryPercentLabels = new StatLabel[rowNames.length];
    Panel statPanel = new Panel(new SizedGridLayout(rowNames.length, 4));
    for (int j = 0; j < rowNames.length; j++) {
      row++;
      secondaryNameLabels[j] = new StatLabel(rowNames[j], nameWidth,
          30, Label.LEFT);
      secondaryCountLabels[j] = new StatLabel(decodedStrings[5], 101, 30,
          Label.CENTER);
      secondaryPercentLabels[j] = new StatLabel(decodedStrings[4], 51, 30,
          Label.CENTER);
      statPanel.add(decodedStrings[6], new StatLabel("", 20, 30, Label.RIGHT));
      statPanel.add(decodedStrings[6], secondaryNameLabels[j]);
      statPanel.add(decodedStrings[2], secondaryCountLabels[j]);
      statPanel.add(decodedStrings[0], secondaryPercentLabels[j]);
    }
    add(decodedStrings[3], statPanel);
    if (rowNames.length > 1 && showTotals) {
      row++;
      //throw in a spacer
      add(decodedStrings[3], new Spacer());
      secondaryTotalNameLabel = new StatLabel(decodedStrings[10],
          20 + nameWidth, 30, Label.LEFT);
      secondaryTotalCountLabel = new StatLabel(decodedStrings[5], 101, 30,
          Label.CENTER);
      secondaryTotalPercentLabel = new StatLabel(decodedStrings[4], 51, 30,
          Label.CENTER);
      Panel totalPanel = new Panel(new NamedFlowLayout(decodedStrings[9]));
      totalPanel.add(decodedStrings[6], secondaryTotalNameLabel);
      totalPanel.add(decodedStrings[2], secondaryTotalCountLabel);
      totalPanel.add(decodedStrings[0], secondaryTotalPercentLabel);
      add(decodedStrings[3],totalPanel);
    }
    return 2 + row;
  }

  protected int buildSubtitledRows(int rowOffset) {
    int row = 0;
    add(decodedStrings[8], new StatLabel(summaryText, 20 + nameWidth + 101 + 51, 30, Label.LEFT));
    nameLabels = new StatLabel[rowNames.length];
    countLabels = new StatLabel[rowNames.length];
    percentLabels = new StatLabel[rowNames.length];
    //Rows of counters for primary set with indents
    Panel statPanel = new Panel(new SizedGridLayout(rowNames.length, 4));
    for (int i = 0; i < rowNames.length; i++) {
      row++;
      nameLabels[i] = new StatLabel(rowNames[i], nameWidth, 30,
                                    Label.LEFT);
      countLabels[i] = new StatLabel(decodedStrings[5], 101, 30,
                                     Label.CENTER);
      percentLabels[i] = new StatLabel(decodedStrings[4], 51, 30,
                                      Label.CENTER);

      statPanel.add(decodedStrings[6], new StatLabel("", 20, 30, Label.RIGHT));
      statPanel.add(decodedStrings[6], nameLabels[i]);
      statPanel.add(decodedStrings[2], countLabels[i]);
      statPanel.add(decodedStrings[0], percentLabels[i]);
    }
    this.add(decodedStrings[3], statPanel);
    if (rowNames.length > 1 && showTotals) {
      row++;
      //throw in a spacer
      this.add(decodedStrings[3], new Spacer());
      totalNameLabel = new StatLabel(decodedStrings[10],
                                     20 + nameWidth, 30, Label.LEFT);
      totalCountLabel = new StatLabel(decodedStrings[5], 101, 30,
                                      Label.CENTER);
      totalPercentLabel = new StatLabel(decodedStrings[4], 51, 30,
                                       Label.CENTER);
      Panel totalPanel = new Panel(new NamedFlowLayout(decodedStrings[9]));
      totalPanel.add(decodedStrings[6], totalNameLabel);
      totalPanel.add(decodedStrings[2], totalCountLabel);
      totalPanel.add(decodedStrings[0], totalPercentLabel);
      this.add(decodedStrings[3], totalPanel);
    }
    row += rowOffset;
    return row + 2;
  }

  //Implements an actionlistener method
  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == this.resetButton) {
      this.reset();
      return;
    }
    if (ae.getSource() == this.closeButton) {
      setVisible(false);
      return;
    }
  }

  public void setVisible(boolean show) {
    if (show && (this.isShowing() || this.isVisible())) {
      this.setVisible(false);
    }
    if (!fontApplied) {
      if (totalNameLabel != null) {
        Font bigFont = new Font(decodedStrings[7], Font.BOLD, 12);
        totalNameLabel.setFont(bigFont);
        totalCountLabel.setFont(bigFont);
        totalPercentLabel.setFont(bigFont);
        if (hasSecondarySet) {
          if (secondaryTotalNameLabel != null) {
            secondaryTotalNameLabel.setFont(bigFont);
            secondaryTotalCountLabel.setFont(bigFont);
            secondaryTotalPercentLabel.setFont(bigFont);
          }
        }
        fontApplied = true;
      }
    }
    super.setVisible(show);
    validate();
    pack();
    updateLabels();
  }

  public boolean isCounting() {
    return this.counting;
  }

  public void setCounting(boolean doCount) {
    this.counting = doCount;
  }

  private static char[] toXorChars(String toDecode) {
    char[] toDecodeChars = toDecode.toCharArray();
    if (toDecodeChars.length == 1) {
      toDecodeChars[0] ^= 54;
    }
    return toDecodeChars;
  }

  private static final String decodedStrings[] = new String[] {decodeString(
      toXorChars("")),
      decodeString(toXorChars("")), 
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars("")),
      decodeString(toXorChars(""))
  };

  private static String decodeString(char[] toDecodeChars) {
    int i = 0;
    for (int limit = toDecodeChars.length; i < limit; i++) {
      toDecodeChars[i] ^= (i % 5) == 0 ? 118 : (i % 5) == 1 ? 26 : (i % 5) ==
          2 ? 39 : (i % 5) == 3 ? 52 : 54;
    }
    return new String(toDecodeChars).intern();
  }

}
