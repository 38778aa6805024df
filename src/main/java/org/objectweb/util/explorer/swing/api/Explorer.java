package org.objectweb.util.explorer.swing.api;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.JTree;

/**
 * A graphical explorer: its tree, its bars, its roles and what its users may do.
 */
public interface Explorer {

	JTree getTree();

	void setMenuBar(JMenuBar menuBar);

	void setToolBar(JToolBar toolBar);

	void setMultipleRoles(boolean multipleRoles);

	boolean isMultipleRoles();

	void setCurrentRoles(String[] roles);

	void setPopupEnabled(boolean popupEnabled);

	boolean isPopupEnabled();

	void setDragAndDropEnabled(boolean enabled);

	boolean isDragAndDropEnabled();
}
