/*
 * Forwards a component's life-cycle protocol to a LifeCycleCoordinator delegate: starting,
 * stopping, reporting state, and the activation notices exchanged with children. Nothing is done
 * locally beyond the guard. Every method throws a NullPointerException while impl is null, and
 * otherwise returns exactly what the delegate returns. The delegate is set through setFcItfImpl,
 * whose cast admits only a LifeCycleCoordinator or null.
 */
package org.objectweb.fractal.julia.control.lifecycle;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class LifeCycleCoordinatorFcItf extends BasicComponentInterface implements
		LifeCycleCoordinator {

	/**
	 * Single delegate behind all eight forwarding methods; replacing it through setFcItfImpl
	 * redirects every later call.
	 */
	private LifeCycleCoordinator impl;

	public LifeCycleCoordinatorFcItf() {

	}

	public LifeCycleCoordinatorFcItf(Component owner, String name, Type type,
			boolean iscontingency, Object impl) {
		super(owner, name, type, iscontingency, impl);
	}

	public Object getFcItfImpl() {
		return this.impl;
	}

	public void setFcItfImpl(Object impl) {
		this.impl = (LifeCycleCoordinator) impl;
	}

	// ------------------------------------------
	// Business Methods
	// ------------------------------------------

	public boolean fcActivated(LifeCycleCoordinator child) {
		// The child is passed through unchanged, and the boolean answer comes straight from the
		// delegate.
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.fcActivated(child);
	}

	public void fcInactivated(LifeCycleCoordinator child) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.fcInactivated(child);
	}

	public void startFc() throws IllegalLifeCycleException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.startFc();
	}

	public boolean setFcStopped() throws IllegalLifeCycleException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Checked exceptions such as IllegalLifeCycleException from the delegate propagate
		// unchanged, since no method here catches anything.
		return impl.setFcStopped();
	}

	public java.lang.String getFcState() {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.getFcState();
	}

	public boolean setFcStarted() throws IllegalLifeCycleException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		return impl.setFcStarted();
	}

	public void stopFc() throws IllegalLifeCycleException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.stopFc();
	}

	/**
	 * The coordinator argument is forwarded rather than this wrapper, so the delegate reports back
	 * to whichever object the caller chose.
	 */
	public void setFcStopping(LifeCycleCoordinator coordinator)
			throws IllegalLifeCycleException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.setFcStopping(coordinator);
	}

}
