/*
 * Forwards each IntentHandler invocation received by this component interface to the object held
 * in the inherited impl field, and fails with a NullPointerException when no such object is bound.
 */
package org.ow2.frascati.tinfi.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface forwarding {@link IntentHandler} invocations to its bound implementation.
 */
public class IntentHandlerFcInItf extends TinfiComponentInterface<IntentHandler> implements IntentHandler
{
    /**
     * Empty constructor.
     */
    public IntentHandlerFcInItf()
    {
        super();
    }

    
    /**
     * Constructor initializing the component interface.
     */
    public IntentHandlerFcInItf(Component owner, String name, Type type, boolean isFcClientItf, Object impl)
    {
        super(owner, name, type, isFcClientItf, impl);
    }

    
    @Override
    public Object invoke(IntentJoinPoint _arg0)
        throws Throwable
    {
        // A null impl means nothing is bound behind this interface, so this check replaces a bare
        // dereference failure with a message that says so.
        if (impl == null)
        {
            throw new NullPointerException(
                "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.invoke(_arg0);
    }

}
