/*
 * Intent interceptor for ScriptLoader. Each load call looks up the intent handlers registered for
 * that exact method, and calls impl directly when the list is empty. Otherwise it builds an
 * IntentJoinPointImpl from the component, interface, target, method and arguments and lets it
 * proceed through the handlers. The handler map is built from METHODS in initFcController and
 * again for each clone, so either path must run before any call.
 */
package org.objectweb.fractal.fscript;

import java.io.Reader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

public class ScriptLoaderInterceptorSCAIntent 
	extends TinfiComponentInterceptor<ScriptLoader>
	implements ScriptLoader, Interceptor
{
    /**
     * Index 0 is load(Reader) and index 1 is load(String). The load methods look up handlers by
     * these indices, so the order here must match them.
     */
    private static Method[] METHODS;

    static {
        try {
            METHODS = new Method[] {
                ScriptLoader.class.getMethod("load", new Class[] {Reader.class}),
                ScriptLoader.class.getMethod("load", new Class[] {java.lang.String.class})
            };
        } catch (java.lang.NoSuchMethodException e) {
            // A missing method fails class initialisation with an unchecked exception.
            throw new TinfiRuntimeException(e);
        }
    }

    public ScriptLoaderInterceptorSCAIntent () 
	{
	}
	
    private ScriptLoaderInterceptorSCAIntent (Object obj)
    {
        setFcItfDelegate(obj);
    }

    @Override
    public void initFcController(InitializationContext ic)
        throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // Parent initialisation runs first, then the handler map is keyed by the two load methods.
        super.initFcController(ic);
        initIntentHandlersMap(METHODS);
    }

    @Override
    public Object clone()
    {
        // The clone shares the delegate but gets its own handler map, built from METHODS after
        // initFcClone.
        ScriptLoaderInterceptorSCAIntent clone = new ScriptLoaderInterceptorSCAIntent(getFcItfDelegate());
        initFcClone(clone);
        clone.initIntentHandlersMap(METHODS);
        return clone;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<String> load(String script)
		throws InvalidScriptException
	{
        List<IntentHandler> handlers = 
            intentHandlersMap.get(METHODS[1]);

        try {
            // With no handlers the call takes a fast path straight to impl, without a join point.
            if (handlers.size() == 0) {
                return impl.load(script);
            }

            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<ScriptLoader> ijp = new IntentJoinPointImpl<ScriptLoader>();
            // The join point targets impl and reports METHODS[1] with the single script argument,
            // so handlers see exactly the String overload.
            ijp.init(handlers, comp, itf, impl, METHODS[1], new Object[] {script});
            // The result of the handler chain is cast to the method's return type.
            return (Set<String>) ijp.proceed();
            
        } catch (Throwable t) {
            // InvalidScriptException and unchecked exceptions are rethrown as they are. Anything
            // else, including Errors and other checked exceptions, is wrapped in
            // TinfiRuntimeException.
            if (t instanceof InvalidScriptException) {
                throw (InvalidScriptException) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new TinfiRuntimeException(t);
        }

	}

    @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<String> load(Reader reader)
		throws InvalidScriptException
	{
        // Same flow as load(String), but keyed by METHODS[0] with the reader as the only argument.
        List<IntentHandler> handlers = 
            intentHandlersMap.get(METHODS[0]);

        try {
            if (handlers.size() == 0) {
                return impl.load(reader);
            }

            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<ScriptLoader> ijp = new IntentJoinPointImpl<ScriptLoader>();
            ijp.init(handlers, comp, itf, impl, METHODS[0], new Object[] {reader});
            return (Set<String>) ijp.proceed();
            
        } catch (Throwable t) {
            if (t instanceof InvalidScriptException) {
                throw (InvalidScriptException) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new TinfiRuntimeException(t);
        }

	}

}
