/*
 * Interceptor on the WsdlCompiler interface that runs any SCA intent handlers registered for an
 * operation before it reaches impl. A static table holds readWSDL at index 0 and compileWSDL at
 * index 1, and initFcController or clone builds the per-method handler map from it, so one of them
 * must run before any call. With no handlers, a call goes straight to impl. Otherwise an
 * IntentJoinPointImpl is given the handlers, owner component, interface, target, method and
 * arguments, and proceed runs the chain. Throwables are rethrown as the declared checked type or
 * as runtime exceptions, and anything else is wrapped in TinfiRuntimeException.
 */
package org.ow2.frascati.wsdl;

import java.lang.reflect.Method;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.assembly.factory.api.ProcessingContext;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

@SuppressWarnings("serial")
public class WsdlCompilerInterceptorSCAIntent
	extends TinfiComponentInterceptor<WsdlCompiler>
	implements WsdlCompiler, Interceptor
{
	public WsdlCompilerInterceptorSCAIntent(){}
	
	/**
	 * Used only by clone, so the copy delegates to the same interface delegate.
	 */
	private WsdlCompilerInterceptorSCAIntent(Object itfDelegate) {
		this.setFcItfDelegate(itfDelegate);
	}
	
	public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
		super.initFcController(ic);
		initIntentHandlersMap(METHODS);
	}
	
	public Object clone() {
		WsdlCompilerInterceptorSCAIntent clone = new WsdlCompilerInterceptorSCAIntent(getFcItfDelegate());
		// initFcClone copies the base interceptor state; the clone's handler map is then
		// initialized from METHODS, as in initFcController.
		initFcClone(clone);
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}
	
	/**
	 * Order matters: each operation looks up its handlers by index, with 0 for readWSDL and 1 for
	 * compileWSDL.
	 */
	private static Method[] METHODS ;
	static {
		try{
			METHODS = new Method[]{
				WsdlCompiler.class.getMethod("readWSDL",new Class[] { String.class }),
				WsdlCompiler.class.getMethod("compileWSDL",new Class[] { String.class, ProcessingContext.class })
			};
		}catch(NoSuchMethodException e){
			// A lookup failure is rethrown unchecked so the static initializer fails and the class
			// cannot be used.
			throw new TinfiRuntimeException(e);
		}
	}
	
	public void compileWSDL(String wsdlLocation, ProcessingContext processingContext) throws Exception {
    // The key is the same Method object that was used to build the map.
    @SuppressWarnings("unchecked")
    List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[1]);
	
		try{
			// An empty handler list skips building a join point altogether.
			if (intentHandlers.size() == 0){
				impl.compileWSDL(wsdlLocation, processingContext);
			}else {
	      Component owner = getFcComponent();
	      Interface fcItf = getFcItf();
	      IntentJoinPointImpl<WsdlCompiler> ijp = new IntentJoinPointImpl<WsdlCompiler>();
	      ijp.init(
	        intentHandlers,
	        owner,
	        fcItf,
	        impl,
	        METHODS[1],
	        new Object[] { wsdlLocation, processingContext }
	      );
		    ijp.proceed();
			}
		}catch (Throwable e){
			// Since compileWSDL declares Exception, every Exception is rethrown as is; only
			// non-Exception throwables such as Errors are wrapped.
			if (e instanceof Exception)
				throw (Exception)e;
			else if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new TinfiRuntimeException(e);
		}
	
	}

	public Definition readWSDL(String urlAsString) throws WSDLException {
    @SuppressWarnings("unchecked")
    List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[0]);
	
		try{
			if (intentHandlers.size() == 0){
				return impl.readWSDL(urlAsString);
			}else {
	      Component owner = getFcComponent();
	      Interface fcItf = getFcItf();
	      IntentJoinPointImpl<WsdlCompiler> ijp = new IntentJoinPointImpl<WsdlCompiler>();
	      ijp.init(
	        intentHandlers,
	        owner,
	        fcItf,
	        impl,
	        METHODS[0],
	        new Object[] { urlAsString }
	      );
		    // proceed returns Object, so the chain's result is cast back to Definition.
		    return (Definition)ijp.proceed();
			}
		}catch (Throwable e){
			// WSDLException and runtime exceptions pass through unchanged; any other checked
			// exception or Error from the chain is wrapped in TinfiRuntimeException.
			if (e instanceof WSDLException)
				throw (WSDLException)e;
			else if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new TinfiRuntimeException(e);
		}
	
	}

}
