/*
 * Adds nothing to IntentHandlerFcInItf: both constructors pass their arguments straight through,
 * so forwarding of IntentHandler calls is inherited unchanged.
 */
package org.ow2.frascati.tinfi.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface forwarding {@link IntentHandler} invocations.
 */
public class IntentHandlerFcOutItf extends IntentHandlerFcInItf
{
    public IntentHandlerFcOutItf()
    {
        super();
    }

    public IntentHandlerFcOutItf(Component owner, String name, Type type, boolean isFcClientItf, Object impl)
    {
        super(owner, name, type, isFcClientItf, impl);
    }
}
