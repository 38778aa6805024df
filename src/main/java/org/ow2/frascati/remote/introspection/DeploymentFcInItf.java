package org.ow2.frascati.remote.introspection;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * FraSCAti - Component Interface - Deployment.
 *
 */
public class DeploymentFcInItf extends TinfiComponentInterface<Deployment> implements Deployment {

    /**
     * Default constructor.
     */
    public DeploymentFcInItf() {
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
    public DeploymentFcInItf(Component compo, String name, Type type, boolean internal, Object impl) {
        super(compo, name, type, internal, impl);
    }

    /**
     * Forwards to the bound implementation; an unbound interface fails fast here with a message
     * instead of a bare null dereference inside the call.
     */
    public int deploy(java.lang.String a0) {
        if (impl == null) {
          throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        // The result is returned unchanged; this class adds no interception, only the null check.
        return impl.deploy(a0);
    }

}
