/*
 * Intercepts IntentHandler calls on a component interface and runs them through the intent
 * handlers registered for its single method. The method array is built once per class, and
 * initFcController or clone fills each instance's handler map from it before any call. Each call
 * goes straight to the inherited impl when no handler is registered, or otherwise through a fresh
 * join point that chains the handlers.
 */
package org.ow2.frascati.tinfi.api;

import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;

/**
 * Immutable (no state) interceptor which runs the SCA Intents stack.
 */
public class IntentHandlerInterceptorSCAIntent extends TinfiComponentInterceptor<IntentHandler> implements Interceptor,
    IntentHandler
{
    /**
     * Cached array of all methods declared by the {@link IntentHandler} interface.
     */
    private static Method[] METHODS;

    static
    {
        try
        {
            // The invoke(IntentJoinPoint) method is looked up reflectively; if it is missing,
            // class initialization fails with TinfiRuntimeException and the interceptor cannot
            // load.
            METHODS = new Method[] {IntentHandler.class.getMethod("invoke", IntentJoinPoint.class)};
        }
        catch (NoSuchMethodException e)
        {
            throw new TinfiRuntimeException(e);
        }
    }

    /**
     * Empty default constructor.
     */
    public IntentHandlerInterceptorSCAIntent()
    {
        super();
    }

    /**
     * Creates an interceptor delegating to the given object; used by {@link #clone()}.
     * 
     * @param delegate the object this interceptor delegates to.
     */
    private IntentHandlerInterceptorSCAIntent(Object delegate)
    {
        super();
        setFcItfDelegate(delegate);
    }

    @Override
    public void initFcController(InitializationContext ic)
        throws org.objectweb.fractal.api.factory.InstantiationException
    {
        super.initFcController(ic);
        // Fills the handler map that invoke later reads with METHODS[0] as the key.
        initIntentHandlersMap(METHODS);
    }

    @Override
    public Object clone()
    {
        IntentHandlerInterceptorSCAIntent clone = new IntentHandlerInterceptorSCAIntent(getFcItfDelegate());
        initFcClone(clone);
        // The private constructor only sets the delegate, so the clone builds its own handler map
        // from the same method array.
        clone.initIntentHandlersMap(METHODS);
        return clone;
    }

    @Override
    public Object invoke(IntentJoinPoint intentJoinPoint)
        throws Throwable
    {
        // METHODS holds only one method, so METHODS[0] is the key for every call.
        List<IntentHandler> handlers = intentHandlersMap.get(METHODS[0]);

        try
        {
            // No intent handler: call the implementation directly.
            if (handlers.size() == 0)
            {
                return impl.invoke(intentJoinPoint);
            }
            else
            {
                Component comp = getFcComponent();
                Interface itf = getFcItf();
                IntentJoinPointImpl<IntentHandler> ijp = new IntentJoinPointImpl<IntentHandler>();
                // The caller's join point is wrapped as the single argument, and the method runs
                // on impl once proceed has gone through the handler chain.
                ijp.init(handlers, comp, itf, impl, METHODS[0], new Object[] {intentJoinPoint});
                return ijp.proceed();
            }
        }
        catch (Throwable t)
        {
            if (t instanceof Throwable)
            {
                throw t;
            }
            else if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            // Should never happen !
            else
            {
                throw new TinfiRuntimeException(t);
            }
        }
    }

}
