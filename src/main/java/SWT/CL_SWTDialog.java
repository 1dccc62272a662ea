/*
 * Lets the user pick one platform variant from thirteen radio buttons. On Save it starts
 * downloading the matching swt.jar into the default path through CL_HTTPSWTWithProgress, whose
 * constructor begins the download thread. The constructor lays everything out but leaves the
 * dialog hidden, so the caller must show it. Closing the window does nothing, so Save with a
 * selection and Cancel, which exits the JVM, are the only actions that hide it; Save without a
 * selection leaves the dialog open.
 */
package SWT;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CL_SWTDialog extends JDialog implements CL_Constants, ActionListener {

	private static final long	serialVersionUID	= -7679594664347986420L;

	private JButton				m_btnSave			= null;
	private JButton				m_btnCancel			= null;

	/**
	 * Each platform button maps to exactly one download address in actionPerformed, so adding a
	 * platform means adding its button to the grid, to the group and to that method.
	 */
	private JRadioButton		m_radAIX_GTK_PPC	= null;
	private JRadioButton		m_radAIX_GTK_PPC64	= null;

	private JRadioButton		m_radHPUX_IA64_32	= null;

	private JRadioButton		m_radLinux_GTK_PPC64= null;
	private JRadioButton		m_radLinux_GTK_X86	= null;
	private JRadioButton		m_radLinux_GTK_X86_64= null;

	private JRadioButton		m_radMacintosh_CARBON= null;
	private JRadioButton		m_radMacintosh_COCOA= null;
	private JRadioButton		m_radMacintosh_COCOA_X86_64= null;

	private JRadioButton		m_radSolaris_GTK_SPARC= null;
	private JRadioButton		m_radSolaris_X86	= null;

	private JRadioButton		m_radWindows_X86	= null;
	private JRadioButton		m_radWindows_X86_64	= null;

	/**
	 * This field is kept so actionPerformed can tell whether any platform is chosen at all.
	 */
	private ButtonGroup			m_bgPlatforms		= null;

	public CL_SWTDialog() {

		setFont(FONT_ARIAL_PLAIN_12);

		setTitle("DactyloMagicPro - SWT.JAR");
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));
		// The close box is ignored, so the user must answer with Save or Cancel.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		JPanel pnl = new JPanel();
		// Fourteen rows of two cells hold the 28 components added below. Each group heading is
		// paired with a blank label, and a blank fills the second cell when a group has an odd
		// count, so every heading starts its own row. Adding or removing a component changes this
		// arrangement.
		pnl.setLayout(new GridLayout(14, 2, 3, 3));
		pnl.add(CL_AWT.createLabelB("AIX"));
		pnl.add(new JLabel(" "));
		pnl.add(m_radAIX_GTK_PPC = CL_AWT.createRadioB("AIX GTK PPC", false));
		pnl.add(m_radAIX_GTK_PPC64 = CL_AWT.createRadioB("AIX GTK PPC64", false));
		pnl.add(CL_AWT.createLabelB("HPUX"));
		pnl.add(new JLabel(" "));
		pnl.add(m_radHPUX_IA64_32 = CL_AWT.createRadioB("HPUX IA64-32", false));
		pnl.add(new JLabel(" "));
		pnl.add(CL_AWT.createLabelB("LINUX"));
		pnl.add(new JLabel(" "));
		pnl.add(m_radLinux_GTK_PPC64 = CL_AWT.createRadioB("LINUX GTK PPC64", false));
		pnl.add(m_radLinux_GTK_X86 = CL_AWT.createRadioB("LINUX GTK X86", false));
		pnl.add(m_radLinux_GTK_X86_64 = CL_AWT.createRadioB("LINUX X86-64", false));
		pnl.add(new JLabel(" "));
		pnl.add(CL_AWT.createLabelB("MACINTOSH"));
		pnl.add(new JLabel(" "));
		pnl.add(m_radMacintosh_CARBON = CL_AWT.createRadioB("MACOSX CARBON", false));
		pnl.add(m_radMacintosh_COCOA = CL_AWT.createRadioB("MACOSX COCOA", false));
		pnl.add(m_radMacintosh_COCOA_X86_64 = CL_AWT.createRadioB("MACOSX COCOA X86-64", false));
		pnl.add(new JLabel(" "));
		pnl.add(CL_AWT.createLabelB("SOLARIS"));
		pnl.add(new JLabel(" "));
		pnl.add(m_radSolaris_GTK_SPARC = CL_AWT.createRadioB("SOLARIS GTK SPARC", false));
		pnl.add(m_radSolaris_X86 = CL_AWT.createRadioB("SOLARIS X86", false));
		pnl.add(CL_AWT.createLabelB("WINDOWS"));
		pnl.add(new JLabel(" "));
		pnl.add(m_radWindows_X86 = CL_AWT.createRadioB("WINDOWS X86", false));
		pnl.add(m_radWindows_X86_64 = CL_AWT.createRadioB("WINDOWS X86-64", false));

		getContentPane().add(pnl, BorderLayout.CENTER);

		// The group makes the choices exclusive. Every button is created unselected, so
		// getSelection() returns null until the user picks one.
		ButtonGroup bg = new ButtonGroup();
		bg.add(m_radAIX_GTK_PPC);
		bg.add(m_radAIX_GTK_PPC64);
		bg.add(m_radHPUX_IA64_32);
		bg.add(m_radLinux_GTK_PPC64);
		bg.add(m_radLinux_GTK_X86);
		bg.add(m_radLinux_GTK_X86_64);
		bg.add(m_radMacintosh_CARBON);
		bg.add(m_radMacintosh_COCOA);
		bg.add(m_radMacintosh_COCOA_X86_64);
		bg.add(m_radSolaris_GTK_SPARC);
		bg.add(m_radSolaris_X86);
		bg.add(m_radWindows_X86);
		bg.add(m_radWindows_X86_64);
		m_bgPlatforms = bg;

		JPanel pnlButtons = new JPanel();
		// Both buttons receive this dialog, and actionPerformed tells them apart by comparing the
		// event source with these fields. Their labels come from translation IDs 12 and 14 in the
		// current language.
		pnlButtons.add(m_btnSave = CL_AWT.createButton120(this, CL_Translations.translateByID(12,
				CL_Application.m_sLang)));
		pnlButtons.add(m_btnCancel = CL_AWT.createButton120(this, CL_Translations.translateByID(14,
				CL_Application.m_sLang)));

		getContentPane().add(pnlButtons, BorderLayout.SOUTH);

		pack();
		setResizable(false);
		setLocationRelativeTo(null);
		// The dialog stays hidden here; showing it is left to whoever constructs it.
		setVisible(false);
	}

	public void actionPerformed(ActionEvent e) {
		// Save with nothing chosen fails this test and the Cancel test below, so nothing happens
		// and the dialog stays open.
		if (e.getSource() == m_btnSave && m_bgPlatforms.getSelection() != null) {
			setVisible(false);
			// The group allows only one selection, so exactly one of the following checks
			// succeeds. Each check only constructs a downloader, which starts its own thread;
			// every case writes the same swt.jar under the default path.
			if (m_radAIX_GTK_PPC.isSelected()) {
				new CL_HTTPSWTWithProgress("http://www.swt-mirror.example/SWT/Aix/aix-gtk-ppc/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radAIX_GTK_PPC64.isSelected()) {
				new CL_HTTPSWTWithProgress("http://www.swt-mirror.example/SWT/Aix/aix-gtk-ppc64/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radHPUX_IA64_32.isSelected()) {
				new CL_HTTPSWTWithProgress("http://www.swt-mirror.example/SWT/Hpux/hpux-ia64-32/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radLinux_GTK_PPC64.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Linux/linux-gtk-ppc64/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radLinux_GTK_X86.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Linux/linux-gtk-x86/swt.jar", CL_Path.getDefault()
								+ "swt.jar");
			}
			if (m_radLinux_GTK_X86_64.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Linux/linux-gtk-x86-64/swt.jar", CL_Path.getDefault()
								+ "swt.jar");
			}
			if (m_radMacintosh_CARBON.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Macintosh/macosx-carbon/swt.jar", CL_Path.getDefault()
								+ "swt.jar");
			}
			if (m_radMacintosh_COCOA.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Macintosh/macosx-cocoa/swt.jar", CL_Path.getDefault()
								+ "swt.jar");
			}
			if (m_radMacintosh_COCOA_X86_64.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Macintosh/macosx-cocoa-x86-64/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radSolaris_GTK_SPARC.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Solaris/solaris-gtk-sparc/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radSolaris_X86.isSelected()) {
				new CL_HTTPSWTWithProgress("http://www.swt-mirror.example/SWT/Solaris/solaris-x86/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radWindows_X86.isSelected()) {
				new CL_HTTPSWTWithProgress("http://www.swt-mirror.example/SWT/Windows/windows-x86/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
			if (m_radWindows_X86_64.isSelected()) {
				new CL_HTTPSWTWithProgress(
						"http://www.swt-mirror.example/SWT/Windows/windows-x86-64/swt.jar",
						CL_Path.getDefault() + "swt.jar");
			}
		} else if (e.getSource() == m_btnCancel) {
			// Cancel hides the dialog and ends the JVM without downloading anything.
			setVisible(false);
			System.exit(0);
		}
	}
}
