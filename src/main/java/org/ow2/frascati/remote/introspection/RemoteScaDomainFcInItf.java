/*
 * Presents RemoteScaDomain as a component interface that forwards its four domain queries to impl,
 * the delegate held by the TinfiComponentInterface base class. Each method checks impl first and
 * throws a NullPointerException whose message names an unbound complementary interface, so a call
 * made before binding fails before reaching any target. Arguments and results pass through
 * unchanged, and nothing is cached.
 */
package org.ow2.frascati.remote.introspection;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * FraSCAti - Component Interface - SCA Domain.
 *
 */
public class RemoteScaDomainFcInItf extends TinfiComponentInterface<RemoteScaDomain> implements RemoteScaDomain {

    /**
     * Default constructor.
     */
    public RemoteScaDomainFcInItf() {
        super();
    }

    /**
     * Constructor.
     *
     * @param compo the component.
     * @param name the name.
     * @param type the type.
     * @param internal whether this interface is internal.
     * @param impl the implementation.
     */
    public RemoteScaDomainFcInItf(Component compo, String name, Type type, boolean internal, Object impl) {
        // All five arguments go to the base class, which keeps the component, name, type, internal
        // flag and delegate.
        super(compo, name, type, internal, impl);
    }

    /**
     * Returns whatever impl.getInterface yields for the argument, including null, with no checking
     * of the argument here.
     */
    public org.ow2.frascati.remote.introspection.resources.Port getInterface(java.lang.String a0) {
        if (impl == null) {
          throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.getInterface(a0);
    }

    /**
     * Forwards the argument unchanged; the returned collection is the delegate's own, not a copy
     * made here.
     */
    public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getSubComponents(java.lang.String a0) {
        if (impl == null) {
          throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.getSubComponents(a0);
    }

    public org.ow2.frascati.remote.introspection.resources.Component getComponent(java.lang.String a0) {
        if (impl == null) {
          throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.getComponent(a0);
    }

    /**
     * The only query that takes no argument; it is still guarded by the same unbound check.
     */
    public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getDomainComposites() {
        if (impl == null) {
          throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.getDomainComposites();
    }

}
