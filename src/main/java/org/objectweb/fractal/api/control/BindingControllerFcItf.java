/*
 * Forwards binding calls to a delegate BindingController held in impl, adding only a guard that
 * fails when no delegate is present. The delegate is stored and read back through setFcItfImpl and
 * getFcItfImpl. Each business method throws a NullPointerException until a non-null delegate has
 * been set.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class BindingControllerFcItf extends BasicComponentInterface implements
		BindingController {

	/**
	 * Receiver of every forwarded call; a null here means the complementary interface is not
	 * bound.
	 */
	private BindingController impl;

	public BindingControllerFcItf() {

	}

	public BindingControllerFcItf(Component owner, String name, Type type,
			boolean iscontingency, Object impl) {
		super(owner, name, type, iscontingency, impl);
	}

	public Object getFcItfImpl() {
		return this.impl;
	}

	public void setFcItfImpl(Object impl) {
		// The cast rejects anything that is not a BindingController with a ClassCastException at
		// set time; passing null is allowed and puts the wrapper back in the unbound state.
		this.impl = (BindingController) impl;
	}

	// ------------------------------------------
	// Business Methods
	// ------------------------------------------

	public String[] listFc() {
		// The explicit check gives the caller a message about the missing binding rather than a
		// bare dereference failure; the same guard opens each method below.
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.listFc();
	}

	public void bindFc(String clientItfName, java.lang.Object serverItfImplem)
			throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.bindFc(clientItfName, serverItfImplem);
	}

	public void unbindFc(String clientItfName) throws NoSuchInterfaceException,
			IllegalBindingException, IllegalLifeCycleException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.unbindFc(clientItfName);
	}

	public java.lang.Object lookupFc(String clientItfName)
			throws NoSuchInterfaceException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.lookupFc(clientItfName);
	}
}
