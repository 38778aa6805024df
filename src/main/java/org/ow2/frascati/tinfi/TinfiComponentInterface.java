package org.ow2.frascati.tinfi;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Base of the generated component interfaces: calls go to impl, the interceptor behind the
 * interface, or null while the interface is unbound.
 */
public abstract class TinfiComponentInterface<T> extends BasicComponentInterface {

    protected T impl;

    public TinfiComponentInterface() {
    }

    public TinfiComponentInterface(Component owner, String name, Type type, boolean isInternal, Object impl) {
        super(owner, name, type, isInternal, impl);
    }

    public Object getFcItfImpl() {
        return impl;
    }

    @SuppressWarnings("unchecked")
    public void setFcItfImpl(Object impl) {
        this.impl = (T) impl;
    }
}
