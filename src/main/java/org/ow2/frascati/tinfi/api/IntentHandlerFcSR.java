package org.ow2.frascati.tinfi.api;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * Type of the service reference for the SR and OASIS membranes.
 */
public class IntentHandlerFcSR extends ServiceReferenceImpl<IntentHandler> implements IntentHandler
{

    /**
     * Constructor initializing the service reference.
     */
    public IntentHandlerFcSR(Class<IntentHandler> businessInterface, IntentHandler service)
    {
        super(businessInterface, service);
    }

    
    @Override
    public IntentHandler getService()
    {
        // The reference itself implements IntentHandler, so callers get this object and every call
        // goes through invoke below.
        return this;
    }

    
    @Override
    public Object invoke(IntentJoinPoint _arg0)
        throws Throwable
    {
        // Delegates to the service given at construction, with no null check at this level.
        return service.invoke(_arg0);
    }

}
