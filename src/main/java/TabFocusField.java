import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/** 
 * implements a single float or integer value entry field with tab focus management.
 * Users of an instance of this class may wish to provide a reference to the previous instance
 * to allow for improved focus handling via the tab key.
 * 
 */

public class TabFocusField extends TextField implements KeyListener, FocusListener
{
	private static int maxLength = 127;
	
	private static int defaultColumns = 8;
	
	/** definitions for different levels of focus
	*/
	public static int levelOne = 1;
	public static int levelTwo = 2;
	public static int levelThree = 3;
	public static int defaultLevel = 4;
	public static int levelFive = 5;
	public static int levelSix = 6;
	public static int levelSeven = 7;
	public static int levelEight = 8;

	public static int tabActionCode = -100;

	private TabFocusField previousField;
	private TabFocusField nextField;
	private int focusIndex;
	
	/** message for the exception thrown when the field is empty
	*/
	public static String emptyMessage;
	public static String secondMessage;
	public static String thirdMessage;

	static {
		emptyMessage = decode("");
		secondMessage = decode("");
		thirdMessage = decode("");
	}

	/** removes the XOR mask (five-value key) from a stored string
	 */
	private static String decode(String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0: key = 10; break;
				case 1: key = 41; break;
				case 2: key = 50; break;
				case 3: key = 29; break;
				default: key = 21; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/** creates a TabFocusField with the given initialText and width
	 * @param initialText the initialText to add
	 * @param columns the number of columns
	 * @param index the focus index of this field
	 * @param previous the field to focus on shift-tab, may be null
	 */
	public TabFocusField(String initialText, int columns, int index, TabFocusField previous)
	{
		super(initialText, columns);
		addFocusListener(this);
		this.focusIndex = index;
		this.previousField = previous;
		this.addKeyListener(this);
		setFocusTraversalKeysEnabled(false); // TAB reaches keyPressed instead of the focus manager
	}
	
	/** creates a TabFocusField with the given initialText and width
	 * @param initialText the initialText to add
	 * @param columns the number of columns
	 */
	public TabFocusField(String initialText, int columns)
	{
		this(initialText, columns, defaultLevel, null);
		addFocusListener(this);
	}

	
	/** normalizes the text of the field and parses it into a double value;
	 * throws a NumberFormatException if the field is empty or not a number.
	 */
	public double parseValue() throws NumberFormatException {
		setText(NumberFormatter.removeSpaces(getText()));
		if (getText().length() == 0)
			throw new NumberFormatException(emptyMessage);
		return Double.parseDouble(getText());
	}


	/** called when the focus leaves this Component
	 * @param event
	 */
	public void focusLost(FocusEvent event)
	{
		try
		{
			super.setCaretPosition(super.getText().length());
		} 
		catch (Exception e) {}
	}

	/** called when the focus enters this Component
	 * @param event
	 */
	public void focusGained(FocusEvent event)
	{
		selectAll();
	}
   /**
    * handle key pressed - TAB, shift-TAB
    */

    public void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_TAB ||
            evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (evt.getKeyCode() == KeyEvent.VK_TAB) //special action event
                 processActionEvent(new ActionEvent(this, tabActionCode, ""));
            if (evt.isShiftDown()) {
                if (nextField!=null) {
                    nextField.requestFocus();
                    if(BufferedCanvas.mode == 0) return;
                }

                if (previousField!=null) {
                    previousField.requestFocus();
                }
            }
        }
    } 
    public void keyTyped(KeyEvent evt) {
    }
    public void keyReleased(KeyEvent evt) {
    }
    
}
