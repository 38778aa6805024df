package org.objectweb.util.explorer.swing.api;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.JTree;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface forwarding Explorer calls to the bound implementation.
 */
public class ExplorerFcInItf extends TinfiComponentInterface<Explorer> implements Explorer {

	public ExplorerFcInItf() {
	}

	/**
	 * The arguments go to the Tinfi base as given, and _impl may be null until binding.
	 */
	public ExplorerFcInItf(Component _owner, String _name, Type _type, boolean _signature, Object _impl) {
		super(_owner, _name, _type, _signature, _impl);
	}

	/**
	 * Returns a boolean value indicating if popup menus are enabled or not
	 *  
	 */
	public boolean isPopupEnabled(){
		// Every method here checks impl before forwarding and throws the same NullPointerException
		// message when nothing is bound.
		if (this.impl != null) {
			return this.impl.isPopupEnabled();
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	public boolean isMultipleRoles(){
		if (this.impl != null) {
			return this.impl.isMultipleRoles();
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	/**
	 * Enable or disable drag and drop
	 *  
	 */
	public void setDragAndDropEnabled(boolean enabled){
		if (this.impl != null) {
			this.impl.setDragAndDropEnabled(enabled);
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	/**
	 * Returns a boolean value indicating if drag and drop is enabled
	 *  
	 */
	public boolean isDragAndDropEnabled(){
		if (this.impl != null) {
			return this.impl.isDragAndDropEnabled();
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	public void setMultipleRoles(boolean multipleRoles){
		if (this.impl != null) {
			this.impl.setMultipleRoles(multipleRoles);
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	/**
	 * Returns a reference to the tree used by the explorer
	 *  
	 */
	public JTree getTree(){
		if (this.impl != null) {
			// Hands back the implementation's tree itself, with no wrapping.
			return this.impl.getTree();
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	/**
	 * Enables or disables the popup menus
	 *  
	 */
	public void setPopupEnabled(boolean popupEnabled){
		if (this.impl != null) {
			this.impl.setPopupEnabled(popupEnabled);
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	/**
	 * Sets the tool bar of the explorer
	 *  
	 */
	public void setToolBar(JToolBar toolBar){
		if (this.impl != null) {
			this.impl.setToolBar(toolBar);
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	public void setCurrentRoles(String[] roles){
		if (this.impl != null) {
			this.impl.setCurrentRoles(roles);
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	/**
	 * Sets the menu bar of the explorer
	 *  
	 */
	public void setMenuBar(JMenuBar menuBar){
		if (this.impl != null) {
			this.impl.setMenuBar(menuBar);
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

}
