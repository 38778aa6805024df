package org.ow2.frascati.remote.introspection;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link RemoteScaDomain} service.
 */
public class RemoteScaDomainFcOutItf extends RemoteScaDomainFcInItf {

    public RemoteScaDomainFcOutItf() {
        super();
    }

    public RemoteScaDomainFcOutItf(Component compo, String name, Type type, boolean internal, Object impl) {
        super(compo, name, type, internal, impl);
    }
}
