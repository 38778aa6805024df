/*
 * Wraps a ParserConfiguration service in a service reference whose methods call the wrapped
 * service directly, with no checks or extra handling.
 */
package org.objectweb.util.explorer.parser.api;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * Service reference forwarding ParserConfiguration calls to the referenced
 * service.
 */
public class ParserConfigurationFcSR extends ServiceReferenceImpl<ParserConfiguration> implements ParserConfiguration {

	public ParserConfigurationFcSR(Class<ParserConfiguration> businessInterface, ParserConfiguration service) {
		super(businessInterface, service);
	}
    
	/**
	 * Returns this reference rather than the wrapped service, so callers still pass through the
	 * forwarding methods below.
	 */
	@Override 
	public ParserConfiguration getService() { return this; }
	
	public void parse(){
		this.service.parse();
		return;
		
	}

	public void addPropertyFile(String fileName){
		this.service.addPropertyFile(fileName);
		return;
		
	}

	
}
