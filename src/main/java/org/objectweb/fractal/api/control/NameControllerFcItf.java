/*
 * Wraps a NameController delegate so that reading and changing the component name go through this
 * interface object, each call failing with a NullPointerException while no delegate is set.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class NameControllerFcItf extends BasicComponentInterface implements
		NameController {

	private NameController impl;

	public NameControllerFcItf() {

	}

	public NameControllerFcItf(Component owner, String name, Type type,
			boolean iscontingency, Object impl) {
		super(owner, name, type, iscontingency, impl);
	}

	public Object getFcItfImpl() {
		return this.impl;
	}

	public void setFcItfImpl(Object impl) {
		// Because of the cast, only a NameController, or null to unbind, can be installed;
		// anything else throws ClassCastException.
		this.impl = (NameController) impl;
	}

	// ------------------------------------------
	// Business Methods
	// ------------------------------------------

	public java.lang.String getFcName() {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.getFcName();
	}

	public void setFcName(java.lang.String newName) {
		// The new name is handed over as given, with no check here.
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.setFcName(newName);
	}

}
