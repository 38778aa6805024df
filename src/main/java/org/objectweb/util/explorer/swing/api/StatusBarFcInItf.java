/*
 * Exposes StatusBar as a component interface object whose one method returns the text field from
 * the bound impl. When no impl is set, that call fails with a NullPointerException instead.
 */
package org.objectweb.util.explorer.swing.api;

import javax.swing.JTextField;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface forwarding StatusBar calls to the bound implementation.
 */
public class StatusBarFcInItf extends TinfiComponentInterface<StatusBar> implements StatusBar {

	public StatusBarFcInItf() {
	}

	public StatusBarFcInItf(Component _owner, String _name, Type _type, boolean _signature, Object _impl) {
		super(_owner, _name, _type, _signature, _impl);
	}

	/**
	 * Returns the status bar
	 *  
	 */
	public JTextField getStatusBar(){
		// impl is checked on each call rather than at construction, so a missing impl is only
		// detected when getStatusBar is actually invoked.
		if (this.impl != null) {
			return this.impl.getStatusBar();
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

}
