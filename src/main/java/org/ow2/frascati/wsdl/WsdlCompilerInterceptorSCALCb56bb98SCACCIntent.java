/*
 * Interceptor for WsdlCompiler that combines lifecycle accounting, content lookup and SCA intent
 * handling. Each call increments the invocation counter of the component's
 * SCALifeCycleControllerImpl and then obtains the "wsdl-compiler" content through pushFcAndGet. It
 * then either runs the intent handlers for that method or calls the content directly. Finally it
 * releases the content and decrements the counter in nested finally blocks, so both steps are
 * undone even when the call throws. initFcController locates the lifecycle controller and builds
 * the handler map, and clone copies both, so one of them must run before any call.
 */
package org.ow2.frascati.wsdl;

import java.lang.reflect.Method;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;

import bralara.generated.SCALifeCycleControllerImpl;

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
public class WsdlCompilerInterceptorSCALCb56bb98SCACCIntent
	extends TinfiComponentInterceptor < WsdlCompiler >
 	implements WsdlCompiler, Interceptor
{
     /**
      * Shared with clones and used as the lock for every counter update in this class.
      */
     private SCALifeCycleControllerImpl _lc;
	
     public WsdlCompilerInterceptorSCALCb56bb98SCACCIntent(){}
	
     private WsdlCompilerInterceptorSCALCb56bb98SCACCIntent(Object itfDelegate) {
         this.setFcItfDelegate(itfDelegate);
     }
	
     public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
         super.initFcController(ic);
         Object o = ic.getInterface("lifecycle-controller");
         // Unwrap interceptors to reach the underlying lifecycle controller
         if (!(o instanceof SCALifeCycleControllerImpl)) {
             // Only when the object is not already the controller: follow delegates until a
             // non-interceptor is reached; the cast below then throws ClassCastException if that
             // object is not an SCALifeCycleControllerImpl.
             while (o instanceof Interceptor) {
                 o = ((Interceptor) o).getFcItfDelegate();
             }
         }
		_lc = (SCALifeCycleControllerImpl) o;
		initIntentHandlersMap(METHODS);
		
	}
	
	public Object clone() {
		WsdlCompilerInterceptorSCALCb56bb98SCACCIntent clone = new WsdlCompilerInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
		initFcClone(clone);
		// The clone counts its calls on the same lifecycle controller as the original.
		clone._lc = _lc;
		clone.initIntentHandlersMap(METHODS);
        	return clone;
	}
	
	private static Method[] METHODS ;
	static {
		try{
			METHODS = new Method[]{
				WsdlCompiler.class.getMethod("readWSDL",new Class[] { String.class }),
				WsdlCompiler.class.getMethod("compileWSDL",new Class[] { String.class, ProcessingContext.class })
			};
		}catch(NoSuchMethodException e){
			throw new TinfiRuntimeException(e);
		}
	}
	
	public Definition readWSDL(String urlAsString) throws WSDLException {
		
		// The update happens under the controller lock; when fcState is 2 the field is bumped
		// directly, otherwise the controller's increment method does it.
		synchronized (_lc) {
		    if (_lc.fcState != 2)  {
		    	_lc.incrementFcInvocationCounter();
		    }
		    else {
		    	_lc.fcInvocationCounter++;
		    }
		}
		try {
		// Fetches the content that serves this call; it is paired with releaseFcAndPop in the
		// inner finally.
		WsdlCompiler fcItfDelegate = (WsdlCompiler) pushFcAndGet("wsdl-compiler", WsdlCompiler.class, this);
		try {
        	    @SuppressWarnings("unchecked")
	            List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[0]);
	
		try{
			// Here the fetched content, not impl, is the target, both for the direct call and for
			// the join point.
			if (intentHandlers.size() == 0){
				return fcItfDelegate.readWSDL(urlAsString);
			}else {
	      Component owner = getFcComponent();
	      Interface fcItf = getFcItf();
	      IntentJoinPointImpl<WsdlCompiler> ijp = new IntentJoinPointImpl<WsdlCompiler>();
	      ijp.init(
	        intentHandlers,
	        owner,
	        fcItf,
	        fcItfDelegate,
	        METHODS[0],
	        new Object[] { urlAsString }
	      );
		    return (Definition)ijp.proceed();
			}
		}catch (Throwable e){
			// Same mapping as the plain intent interceptor: WSDLException and runtime exceptions
			// pass through, and everything else is wrapped.
			if (e instanceof WSDLException)
				throw (WSDLException)e;
			else if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new TinfiRuntimeException(e);
		}
		} finally
		{
		    // Runs whether the call returned or threw, so each push is matched by exactly one
		    // release.
		    releaseFcAndPop(fcItfDelegate, false);
		}
		} finally {
		    // Mirrors the entry step: the same fcState test chooses between the controller's
		    // decrement method and a direct field change, undoing the increment.
		    synchronized (_lc) {
		    	if (_lc.fcState != 2) {
		    		_lc.decrementFcInvocationCounter();
		    	}
		    	else {
		    		_lc.fcInvocationCounter--;
		    	}
		    }
		}
	}
	
	/**
	 * Same sequence as readWSDL, using METHODS[1] and passing both arguments.
	 */
	public void compileWSDL(String wsdlLocation, ProcessingContext processingContext) throws Exception {
		
		synchronized (_lc) {
		    if (_lc.fcState != 2)  {
		    	_lc.incrementFcInvocationCounter();
		    }
		    else {
		    	_lc.fcInvocationCounter++;
		    }
		}
		try {
		WsdlCompiler fcItfDelegate = (WsdlCompiler) pushFcAndGet("wsdl-compiler", WsdlCompiler.class, this);
		try {
        	    @SuppressWarnings("unchecked")
	            List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[1]);
	
		try{
			if (intentHandlers.size() == 0){
				fcItfDelegate.compileWSDL(wsdlLocation, processingContext);
			}else {
	      Component owner = getFcComponent();
	      Interface fcItf = getFcItf();
	      IntentJoinPointImpl<WsdlCompiler> ijp = new IntentJoinPointImpl<WsdlCompiler>();
	      ijp.init(
	        intentHandlers,
	        owner,
	        fcItf,
	        fcItfDelegate,
	        METHODS[1],
	        new Object[] { wsdlLocation, processingContext }
	      );
		    ijp.proceed();
			}
		}catch (Throwable e){
			// Every Exception is rethrown unchanged because compileWSDL declares Exception; only
			// Errors and other throwables get wrapped.
			if (e instanceof Exception)
				throw (Exception)e;
			else if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new TinfiRuntimeException(e);
		}
		} finally
		{
		    // Releases the content even when compilation fails, before the counter is decremented
		    // in the outer finally.
		    releaseFcAndPop(fcItfDelegate, false);
		}
		} finally {
		    synchronized (_lc) {
		    	if (_lc.fcState != 2) {
		    		_lc.decrementFcInvocationCounter();
		    	}
		    	else {
		    		_lc.fcInvocationCounter--;
		    	}
		    }
		}
	}

}
