package org.ow2.frascati.remote.introspection;

import javax.script.ScriptException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * FraSCAti - Component Interface - Reconfiguration.
 *
 */
public class ReconfigurationFcInItf extends TinfiComponentInterface<Reconfiguration> implements Reconfiguration {

    /**
     * Default constructor.
     */
    public ReconfigurationFcInItf() {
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
    public ReconfigurationFcInItf(Component compo, String name, Type type, boolean internal, Object impl) {
        super(compo, name, type, internal, impl);
    }

    /**
     * Fails fast with a message when no implementation is bound; otherwise the result and any
     * ScriptException pass through unchanged.
     */
    public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Node> eval(java.lang.String a0) 
                throws ScriptException {
        if (impl == null) {
          throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.eval(a0);
    }

    /**
     * Same guard as eval: a null implementation raises NullPointerException before any forwarding
     * happens.
     */
    public java.lang.String register(java.lang.String a0) throws ScriptException {
        if (impl == null) {
          throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        // The result is returned unchanged, so a null from the implementation reaches the caller
        // as null.
        return impl.register(a0);
    }

}
