/*
 * Builds labels, radio buttons and buttons that all use the shared 12-point plain Arial font, with
 * createLabelB deriving a bold version of it.
 */
package Util;

import Constants.CL_Constants;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class CL_AWT implements CL_Constants {

	public static JLabel createLabel(String _text) {
		JLabel lbl = new JLabel(_text);
		lbl.setFont(FONT_ARIAL_PLAIN_12);
		return lbl;
	}

	public static JLabel createLabelB(String _text) {
		JLabel lbl = new JLabel(_text);
		lbl.setFont(FONT_ARIAL_PLAIN_12.deriveFont(Font.BOLD));
		return lbl;
	}

	public static JRadioButton createRadioB(String _text, boolean _selected) {
		JRadioButton rad = new JRadioButton(_text, _selected);
		rad.setFont(FONT_ARIAL_PLAIN_12);
		return rad;
	}

	public static JButton createButton120(ActionListener _listener, String _text) {
		JButton btn = new JButton(_text);
		btn.setFont(FONT_ARIAL_PLAIN_12);
		// The font is set first, so the kept height is measured with it; only the width is fixed
		// at 120, giving buttons of equal width.
		btn.setPreferredSize(new Dimension(120, btn.getPreferredSize().height));
		btn.addActionListener(_listener);
		return btn;
	}
}
