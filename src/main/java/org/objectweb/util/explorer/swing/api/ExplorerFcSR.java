package org.objectweb.util.explorer.swing.api;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.JTree;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * Service reference forwarding Explorer calls to the referenced service.
 */
public class ExplorerFcSR extends ServiceReferenceImpl<Explorer> implements Explorer {

	public ExplorerFcSR(Class<Explorer> businessInterface, Explorer service) {
		super(businessInterface, service);
	}
    
	/**
	 * Returns this proxy, not the raw service, so calls still pass through the forwarding methods
	 * below.
	 */
	@Override 
	public Explorer getService() { return this; }
	
	/**
	 * Returns a boolean value indicating if drag and drop is enabled
	 *  
	 */
	public boolean isDragAndDropEnabled(){
		// No null check, so an unset service gives a plain NullPointerException.
		return this.service.isDragAndDropEnabled();
		
	}

	/**
	 * Sets the menu bar of the explorer
	 *  
	 */
	public void setMenuBar(JMenuBar menuBar){
		this.service.setMenuBar(menuBar);
		return;
		
	}

	/**
	 * Returns a reference to the tree used by the explorer
	 *  
	 */
	public JTree getTree(){
		return this.service.getTree();
		
	}

	/**
	 * Enables or disables the popup menus
	 *  
	 */
	public void setPopupEnabled(boolean popupEnabled){
		this.service.setPopupEnabled(popupEnabled);
		return;
		
	}

	/**
	 * Returns a boolean value indicating if popup menus are enabled or not
	 *  
	 */
	public boolean isPopupEnabled(){
		return this.service.isPopupEnabled();
		
	}

	public void setMultipleRoles(boolean multipleRoles){
		this.service.setMultipleRoles(multipleRoles);
		return;
		
	}

	public void setCurrentRoles(String[] roles){
		this.service.setCurrentRoles(roles);
		return;
		
	}

	/**
	 * Enable or disable drag and drop
	 *  
	 */
	public void setDragAndDropEnabled(boolean enabled){
		this.service.setDragAndDropEnabled(enabled);
		return;
		
	}

	public boolean isMultipleRoles(){
		return this.service.isMultipleRoles();
		
	}

	/**
	 * Sets the tool bar of the explorer
	 *  
	 */
	public void setToolBar(JToolBar toolBar){
		this.service.setToolBar(toolBar);
		return;
		
	}

	
}
