package org.objectweb.util.explorer.swing.api;

import javax.swing.JTextField;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * Service reference forwarding StatusBar calls to the referenced service.
 */
public class StatusBarFcSR extends ServiceReferenceImpl<StatusBar> implements StatusBar {

	public StatusBarFcSR(Class<StatusBar> businessInterface, StatusBar service) {
		super(businessInterface, service);
	}
    
	/**
	 * Returns this reference so calls keep going through the forwarding method.
	 */
	@Override 
	public StatusBar getService() { return this; }
	
	/**
	 * Returns the status bar
	 *  
	 */
	public JTextField getStatusBar(){
		// No null check is made on the service.
		return this.service.getStatusBar();
		
	}

	
}
