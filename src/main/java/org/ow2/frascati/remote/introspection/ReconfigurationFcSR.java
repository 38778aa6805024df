/*
 * Serves as a Reconfiguration service reference: getService returns the reference itself, and its
 * register and eval pass the argument unchanged to the wrapped service. Checked ScriptExceptions
 * propagate to the caller.
 */
package org.ow2.frascati.remote.introspection;

import javax.script.ScriptException;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * FraSCAti - Service Reference - Reconfiguration.
 * 
 */
public class ReconfigurationFcSR extends ServiceReferenceImpl<Reconfiguration> implements Reconfiguration {
  
    public ReconfigurationFcSR(Class<Reconfiguration> itfType, Reconfiguration implem) {
        super(itfType, implem);
    }

    @Override
    public Reconfiguration getService() {
        return this;
    }

    public java.lang.String register(java.lang.String a0) throws ScriptException {
        return service.register(a0);
    }

    public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Node> eval(java.lang.String a0) 
                throws ScriptException {
        return service.eval(a0);
    }

}
