/*
 * Runs the same intent-handler dispatch while also counting in-flight calls on the SCA lifecycle
 * controller. initFcController finds that controller, unwrapping any interceptors around it, and
 * builds the handler map; clone shares the controller and rebuilds the map. Each invoke raises the
 * counter, fetches the implementation through pushFcAndGet and dispatches. Nested finally blocks
 * then release the implementation and lower the counter.
 */
package org.ow2.frascati.tinfi.api;

import java.lang.reflect.Method;
import java.util.List;

import bralara.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;

/**
 * Interceptor which runs the SCA Intents stack and tracks invocations in the SCA lifecycle controller.
 */
public class IntentHandlerInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<IntentHandler> implements
    Interceptor, IntentHandler
{
    /**
     * Cached SCA lifecycle controller in order to store invocation flow.
     */
    private bralara.generated.SCALifeCycleControllerImpl _lc;

    /**
     * Cached array of all methods declared by the {@link IntentHandler} interface.
     */
    private static Method[] METHODS;

    static
    {
        try
        {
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
    public IntentHandlerInterceptorSCALCb56bb98SCACCIntent()
    {
        super();
    }

    /**
     * Creates an interceptor delegating to the given object; used by {@link #clone()}.
     * 
     * @param delegate the object this interceptor delegates to.
     */
    private IntentHandlerInterceptorSCALCb56bb98SCACCIntent(Object delegate)
    {
        super();
        setFcItfDelegate(delegate);
    }

    @Override
    public void initFcController(InitializationContext ic)
        throws org.objectweb.fractal.api.factory.InstantiationException
    {
        super.initFcController(ic);
        // When the interface is not the controller class itself, getFcItfDelegate is followed
        // until a non-interceptor is reached; the cast below throws ClassCastException if that
        // object is of another type.
        Object olc = ic.getInterface("lifecycle-controller");
        if (!(olc instanceof bralara.generated.SCALifeCycleControllerImpl))
            while (olc instanceof Interceptor)
                olc = ((Interceptor) olc).getFcItfDelegate();
        _lc = (bralara.generated.SCALifeCycleControllerImpl) olc;
        initIntentHandlersMap(METHODS);
    }

    @Override
    public Object clone()
    {
        IntentHandlerInterceptorSCALCb56bb98SCACCIntent clone =
            new IntentHandlerInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
        initFcClone(clone);
        // The clone shares the original's controller object, so both count their calls on one
        // counter.
        clone._lc = _lc;
        clone.initIntentHandlersMap(METHODS);
        return clone;
    }

    public Object invoke(IntentJoinPoint intentJoinPoint)
        throws Throwable
    {
        // The counter changes under the controller's own monitor, which excludes any other code
        // synchronizing on _lc. When fcState is 2 the field is bumped directly; in every other
        // state incrementFcInvocationCounter is used.
        synchronized (_lc)
        {
            if (_lc.fcState != 2)
            {
                _lc.incrementFcInvocationCounter();
            }
            else
            {
                _lc.fcInvocationCounter++;
            }
        }
        // The counter is raised before the implementation is fetched. The outer finally lowers it
        // even if pushFcAndGet or the call throws, so every increment is matched.
        try
        {
            // This local impl hides the inherited field and serves both as the direct call target
            // and as the join point target.
            IntentHandler impl = (IntentHandler) pushFcAndGet("IntentHandler", IntentHandler.class, this);
            try
            {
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
                        ijp.init(handlers, comp, itf, impl, METHODS[0], new Object[] {intentJoinPoint});
                        return ijp.proceed();
                    }
                }
                catch (Throwable t)
                {
                    if (t instanceof Throwable)
                    {
                        throw (Throwable) t;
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
            finally
            {
                // Runs whether the call returned or threw, so every successful pushFcAndGet is
                // paired with a release of the same object.
                releaseFcAndPop(impl, false);
            }
        }
        finally
        {
            synchronized (_lc)
            {
                // Mirrors the increment: the same state test picks either the controller method or
                // a direct field update.
                if (_lc.fcState != 2)
                {
                    _lc.decrementFcInvocationCounter();
                }
                else
                {
                    _lc.fcInvocationCounter--;
                }
            }
        }
    }

}
