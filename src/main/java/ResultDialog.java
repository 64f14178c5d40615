/*
 * Shows a window of wrapped text in a TextPanel, with one button below it; the layout positions
 * and the button label come from a decoded string table. The button and the window close control
 * both go through the same steps. Those steps hide and dispose the frame and fire closeListener.
 * If sourceField is set, they also make it editable again, focus it and restore its selection.
 * findFrame walks up a component's parents to the enclosing Frame.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
*
* A frame to display a text with a button to close it.
*/
public class ResultDialog extends Frame implements ActionListener, WindowListener{	

	ActionListener closeListener = null;
	
	protected boolean closed = false;
	
	
	private TextComponent sourceField = null;
	private int selectionStart = 0;
	private int selectionEnd = 0;
	
	String text;

	protected Button okButton;
	
	private static ResultDialog current = null;
	

	private static final String[] strings = new String[] { 
		decodeString("".toCharArray()), 
		decodeString("".toCharArray()), 
		decodeString("".toCharArray()), 
		decodeString("".toCharArray())
    };
	
public ResultDialog (Frame parent, String title, String text) {
	
	int nlines = 0;
	
	// nlines is passed by value, so it stays 0 here whatever wrap does.
	this.text = TextPanel.wrap(text, nlines);
	
	// Counts about 40 chars per line plus two: 200 wrapped chars give 2 + 5 + 0 = 7 lines, so the
	// frame is 25 × 12 = 300 px tall and the panel 8 × 25 = 200 px.
	int lineCount = 2 + this.text.length() / 40 + nlines;

    setTitle (title);

    setSize(400, 25 * (lineCount + 5));
	
	setLayout(new NamedBorderLayout(strings[1]));
   
    add (strings[3], new TextPanel (this.text, 300, (lineCount + 1) * 25));
    
    okButton = new Button(strings[0]);
    okButton.addActionListener(this);
    
    add(strings[2], okButton);
    
    this.setBackground(Color.white);
    
    addWindowListener(this);
    
    validate();
     
}

/**
 * Hiding always disposes the frame and, if a listener is set, fires an ActionEvent with id -1 and
 * an empty command; showing just defers to Frame.
 */
public void setVisible(boolean visible) {
	if (visible == false) {
		super.setVisible(false);
		dispose();
		if (closeListener != null) {
			closeListener.actionPerformed(new ActionEvent(this, -1, ""));
		}
		return;
	}
	super.setVisible(visible);
}

public void windowActivated(WindowEvent event) {
	
}

public void windowClosed(WindowEvent event) {
	this.setVisible(false);
	// Editability, focus and the saved selection are restored only when sourceField is set.
	if (sourceField != null) {
		sourceField.setEditable(true);
	}
	if (sourceField != null) {
		sourceField.requestFocus();
		sourceField.select(selectionStart, selectionEnd);
	}
}

public void windowClosing(WindowEvent event) {
	this.setVisible(false);
	if (sourceField != null) {
		sourceField.setEditable(true);
	}
	if (sourceField != null) {
		sourceField.requestFocus();
		sourceField.select(selectionStart, selectionEnd);
	}
}

public void windowDeactivated(WindowEvent event) {
	
}

public void windowDeiconified(WindowEvent event) {
	
}

public void windowIconified(WindowEvent event) {
	
}

public void windowOpened(WindowEvent event) {
	
}

public void actionPerformed(ActionEvent e) {
	if (e.getSource() == okButton) {
		
		this.setVisible(false);
		if (sourceField != null) {
			sourceField.setEditable(true);
		}
		if (sourceField != null) {
			sourceField.requestFocus();
			sourceField.select(selectionStart, selectionEnd);
		}
	}
}

/**
 * control must be a Component with a Frame among its parents; otherwise getParent reaches null and
 * the next step throws NullPointerException.
 */
public static Frame findFrame(Object control) {
	int flag = BufferedCanvas.flag;
	Object parent = control;
	while (!(parent instanceof Frame)) {
		parent = ((Component) parent).getParent();
		if (flag != 0) {
			// When BufferedCanvas.flag is nonzero the walk stops after one step, and the cast
			// throws ClassCastException if that parent is not a Frame.
			break;
		}
	}
	return (Frame) parent;
}

// Reverses the XOR applied to the stored string constants.
private static String decodeString(char[] x) {
	int i = 0;
	char[] cArr = x;
	int length = cArr.length;
	while (i < length) {
		// Uses the same position-mod-5 scheme as HttpsRequestClient, with its own five keys, and
		// changes the array in place.
		cArr[i] = (char) (cArr[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 95 : 36 : 4 : 124 : 40));
		i++;
	}
	return new String(cArr).intern();
}
}
