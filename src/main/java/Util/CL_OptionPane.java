package Util;

import javax.swing.JOptionPane;

// the program's option pane: Swing's own static dialogs do the work
public class CL_OptionPane extends JOptionPane {

	private static final long	serialVersionUID	= 1L;
}
