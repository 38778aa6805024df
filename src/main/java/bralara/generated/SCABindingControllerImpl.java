/*
 * Binds the client interfaces of a primitive, and is the base for the composite version. Each
 * bindable name has one Julia interceptor, plus the component interfaces that sit in front of it.
 * Binding sets the interceptor's delegate and points those interfaces at the interceptor, while
 * unbinding clears both, so a call on an unbound interface finds no implementation. A name counts
 * as bound exactly when its interceptor has a non-null delegate.
 */
package bralara.generated;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Binding controller of a primitive: binding a client interface makes the server the delegate of
 * the interceptor behind it. An unbound interface has no implementation, so calling it fails.
 */
public class SCABindingControllerImpl implements BindingController, Controller {

    /**
     * The order of initFcBinding calls is the order of names that listFc returns.
     */
    private Map<String, Interceptor> interceptors = new LinkedHashMap<String, Interceptor>();

    /** The component interfaces in front of each interceptor. */
    private Map<String, ComponentInterface[]> proxies = new HashMap<String, ComponentInterface[]>();

    public void initFcController(InitializationContext ic) {
        for (InterfaceType itfType : ((ComponentType) ic.type).getFcInterfaceTypes()) {
            // Only client interfaces become bindable on a primitive; service names are unknown
            // here and throw NoSuchInterfaceException.
            if (itfType.isFcClientItf()) {
                initFcBinding(itfType.getFcItfName(), (ComponentInterface) ic.interfaces.get(itfType.getFcItfName()));
            }
        }
    }

    protected void initFcBinding(String name, ComponentInterface... itfs) {
        // The first interface's implementation must be the interceptor; every interface passed in
        // then shares it.
        interceptors.put(name, (Interceptor) itfs[0].getFcItfImpl());
        proxies.put(name, itfs);
        // Reapplies any delegate the interceptor already holds, so the interfaces point at the
        // interceptor only if it is already bound, and at null otherwise.
        setFcDelegate(name, interceptors.get(name).getFcItfDelegate());
    }

    public String[] listFc() {
        return interceptors.keySet().toArray(new String[interceptors.size()]);
    }

    public Object lookupFc(String name) throws NoSuchInterfaceException {
        // Returns null for a known but unbound name.
        return interceptor(name).getFcItfDelegate();
    }

    public void bindFc(String name, Object server) throws NoSuchInterfaceException, IllegalBindingException {
        // A bound name must be unbound before it is bound again; binding to null leaves the name
        // unbound.
        if (lookupFc(name) != null) {
            throw new IllegalBindingException("Interface " + name + " is already bound");
        }
        setFcDelegate(name, server);
    }

    public void unbindFc(String name) throws NoSuchInterfaceException, IllegalBindingException {
        if (lookupFc(name) == null) {
            throw new IllegalBindingException("Interface " + name + " is not bound");
        }
        setFcDelegate(name, null);
    }

    private Interceptor interceptor(String name) throws NoSuchInterfaceException {
        Interceptor interceptor = interceptors.get(name);
        if (interceptor == null) {
            throw new NoSuchInterfaceException(name);
        }
        return interceptor;
    }

    private void setFcDelegate(String name, Object server) {
        Interceptor interceptor = interceptors.get(name);
        interceptor.setFcItfDelegate(server);
        for (ComponentInterface itf : proxies.get(name)) {
            // While unbound, the implementation is null rather than the interceptor, so a call
            // fails before it reaches the interceptor.
            itf.setFcItfImpl(server == null ? null : interceptor);
        }
    }
}
