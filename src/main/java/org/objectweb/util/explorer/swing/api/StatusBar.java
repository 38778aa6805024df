package org.objectweb.util.explorer.swing.api;

import javax.swing.JTextField;

/**
 * The status bar of an explorer.
 */
public interface StatusBar {

	JTextField getStatusBar();
}
