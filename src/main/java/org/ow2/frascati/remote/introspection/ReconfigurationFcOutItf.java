package org.ow2.frascati.remote.introspection;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link Reconfiguration} service.
 */
public class ReconfigurationFcOutItf extends ReconfigurationFcInItf {

    public ReconfigurationFcOutItf() {
        super();
    }

    public ReconfigurationFcOutItf(Component compo, String name, Type type, boolean internal, Object impl) {
        super(compo, name, type, internal, impl);
    }
}
