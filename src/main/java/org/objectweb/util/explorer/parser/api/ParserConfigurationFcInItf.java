/*
 * Exposes ParserConfiguration as a component interface object. Each call goes to the impl object
 * held by the TinfiComponentInterface base. If no impl is set, the call fails with a
 * NullPointerException and reaches no code.
 */
package org.objectweb.util.explorer.parser.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface forwarding ParserConfiguration calls to the bound
 * implementation.
 */
public class ParserConfigurationFcInItf extends TinfiComponentInterface<ParserConfiguration> implements ParserConfiguration {

	public ParserConfigurationFcInItf() {
	}

	/**
	 * All five values go to the base class; _impl is the object that the business methods below
	 * forward to once it is held in impl.
	 */
	public ParserConfigurationFcInItf(Component _owner, String _name, Type _type, boolean _signature, Object _impl) {
		super(_owner, _name, _type, _signature, _impl);
	}

	public void parse(){
		// impl is checked on every call rather than at construction, so a missing target is only
		// detected when a method is actually invoked.
		if (this.impl != null) {
			this.impl.parse();
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

	public void addPropertyFile(String fileName){
		if (this.impl != null) {
			this.impl.addPropertyFile(fileName);
			return;
		} else throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
	}

}
