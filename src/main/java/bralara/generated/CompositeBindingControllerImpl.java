package bralara.generated;

import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.InitializationContext;

/**
 * Binding controller of a composite: every business interface is bindable. Binding a server
 * interface gives the internal interface of the same name its server inside the composite;
 * binding a client interface gives its server outside. Either way the external and the internal
 * interface share the interceptor whose delegate the binding sets.
 */
public class CompositeBindingControllerImpl extends SCABindingControllerImpl {

    public void initFcController(InitializationContext ic) {
        for (Object name : ic.internalInterfaces.keySet()) {
            initFcBinding((String) name, (ComponentInterface) ic.interfaces.get(name),
                (ComponentInterface) ic.internalInterfaces.get(name));
        }
    }
}
