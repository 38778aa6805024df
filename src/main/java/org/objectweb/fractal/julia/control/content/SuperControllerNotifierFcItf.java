/*
 * Relays notices about a child being added to or removed from a parent, and queries for the
 * parents, to a SuperControllerNotifier delegate. The delegate is installed through setFcItfImpl.
 * While it is null, each of the three methods throws a NullPointerException instead of forwarding.
 */
package org.objectweb.fractal.julia.control.content;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class SuperControllerNotifierFcItf extends BasicComponentInterface implements
		SuperControllerNotifier {

	private SuperControllerNotifier impl;

	public SuperControllerNotifierFcItf() {

	}

	public SuperControllerNotifierFcItf(Component owner, String name, Type type,
			boolean iscontingency, Object impl) {
		super(owner, name, type, iscontingency, impl);
	}

	public Object getFcItfImpl() {
		return this.impl;
	}

	public void setFcItfImpl(Object impl) {
		// A null argument passes the cast and leaves this interface unbound again, so later calls
		// throw.
		this.impl = (SuperControllerNotifier) impl;
	}

	// ------------------------------------------
	// Business Methods
	// ------------------------------------------

	public void removedFromFc(Component child) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.removedFromFc(child);
	}

	public void addedToFc(Component child){
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.addedToFc(child);
	}
	
	/**
	 * The delegate's array is returned directly, so whatever the delegate gives back reaches the
	 * caller without a copy made here.
	 */
	public Component[] getFcSuperComponents(){
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.getFcSuperComponents();
	}
}
