/*
 * Guards both Reconfiguration operations with lifecycle bookkeeping and intent handling. For each
 * call to register or eval, the invocation count on the component's SCALifeCycleControllerImpl is
 * raised before any work and lowered in an outer finally block. The target comes from pushFcAndGet
 * and is returned through releaseFcAndPop in an inner finally block. Between those steps the call
 * goes either directly to the target or through the intent handlers for that method.
 * initFcController, or cloning from an initialised instance, must run first, because it sets
 * lifeCycle and the handler map that both operations use.
 */
package org.ow2.frascati.remote.introspection;

import java.lang.reflect.Method;
import java.util.List;

import javax.script.ScriptException;

import bralara.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * FraSCAti - Interceptor - Reconfiguration - SCA LCb56bb98 SCA CC Intent.
 *
 */
public class ReconfigurationInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<Reconfiguration>
    implements Reconfiguration, Interceptor {

  /**
   * The shared controller whose monitor guards fcState and fcInvocationCounter. clone copies this
   * reference, so every clone counts on the same controller.
   */
  private SCALifeCycleControllerImpl lifeCycle;

  /**
   * Index 0 is register and index 1 is eval; both business methods rely on this order.
   */
  private static Method[] METHODS;

  static {
    try {
      METHODS = new Method[] {
                Reconfiguration.class.getMethod("register", String.class),
                Reconfiguration.class.getMethod("eval", String.class)
        };
    } catch (NoSuchMethodException e) {
      throw new TinfiRuntimeException(e);
    }
  }

  /**
   * Constructor.
   */
  public ReconfigurationInterceptorSCALCb56bb98SCACCIntent() {
    super();
  }

  /**
   * Constructor.
   *
   * @param impl the implementation.
   */
  private ReconfigurationInterceptorSCALCb56bb98SCACCIntent(Object impl) {
    super();
    setFcItfDelegate(impl);
  }

  @Override
  public void initFcController(InitializationContext ic)
      throws org.objectweb.fractal.api.factory.InstantiationException {
    super.initFcController(ic);
    // Follows the delegate chain through any wrapping interceptors. If the final object is not an
    // SCALifeCycleControllerImpl, the cast throws ClassCastException during initialisation.
    Object lifeCycleItf = ic.getInterface("lifecycle-controller");
    if (! (lifeCycleItf instanceof SCALifeCycleControllerImpl)) {
      while (lifeCycleItf instanceof Interceptor) {
        lifeCycleItf = ((Interceptor) lifeCycleItf).getFcItfDelegate();
      }
    }
    lifeCycle = (SCALifeCycleControllerImpl) lifeCycleItf;
    initIntentHandlersMap(METHODS);
  }

  @Override
  public Object clone() {
    ReconfigurationInterceptorSCALCb56bb98SCACCIntent clone = new ReconfigurationInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
    initFcClone(clone);
    // Assigned directly because the clone never passes through initFcController.
    clone.lifeCycle = lifeCycle;
    clone.initIntentHandlersMap(METHODS);
    return clone;
  }

  public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Node> eval(java.lang.String a0) 
      throws ScriptException {
    // The state test and the count change happen under one lock. Only state 2 updates the field
    // directly; every other state goes through incrementFcInvocationCounter.
    synchronized (lifeCycle) {
      // fcState 2: started
      if (lifeCycle.fcState != 2) {
        lifeCycle.incrementFcInvocationCounter();
      } else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    try {
      // Obtained after the count is raised, so the release in the inner finally always comes
      // before the count is lowered.
      Reconfiguration impl = (Reconfiguration) pushFcAndGet("Reconfiguration", Reconfiguration.class, this);
      try {
        // eval takes its handlers from index 1.
        List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[1]);
        try {
          if (intentHandlers.size() == 0) {
            return impl.eval(a0);
          } else { // there is at least one intent handler for this service
            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<Reconfiguration> ijp = new IntentJoinPointImpl<Reconfiguration>();
            ijp.init(intentHandlers, comp, itf, impl, METHODS[1], new Object[] { a0 });
            // The cast checks only the Collection type at run time, not the element type.
            return (java.util.Collection<org.ow2.frascati.remote.introspection.resources.Node>) ijp.proceed();
          }
        } catch (Throwable t) {
          // ScriptException and unchecked exceptions pass through unchanged; anything else,
          // including Errors, is wrapped in TinfiRuntimeException.
          if (t instanceof ScriptException) {
            throw (ScriptException) t;
          }
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          }
          throw new TinfiRuntimeException(t);
        }
      } finally {
          releaseFcAndPop(impl, false);
      }
    } finally {
      // Matches the entry step, so an exception anywhere above still restores the count.
      synchronized (lifeCycle) {
        if (lifeCycle.fcState != 2) {
          lifeCycle.decrementFcInvocationCounter();
        } else {
          lifeCycle.fcInvocationCounter--;
        }
      }
    }
  }

  public java.lang.String register(java.lang.String a0) throws ScriptException {
    // The same bookkeeping as eval, applied to register.
    synchronized (lifeCycle) {
      // fcState 2: started
      if (lifeCycle.fcState != 2) {
        lifeCycle.incrementFcInvocationCounter();
      } else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    try {
      Reconfiguration impl = (Reconfiguration) pushFcAndGet("Reconfiguration", Reconfiguration.class, this);
      try {
        // register takes its handlers from index 0.
        List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[0]);
        try {
          if (intentHandlers.size() == 0) {
            return impl.register(a0);
          } else { // there is at least one intent handler for this service
            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<Reconfiguration> ijp = new IntentJoinPointImpl<Reconfiguration>();
            ijp.init(intentHandlers, comp, itf, impl, METHODS[0], new Object[] { a0 });
            return (java.lang.String) ijp.proceed();
          }
        } catch (Throwable t) {
          if (t instanceof ScriptException) {
            throw (ScriptException) t;
          }
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          }
          throw new TinfiRuntimeException(t);
        }
      } finally {
          releaseFcAndPop(impl, false);
      }
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState != 2) {
          lifeCycle.decrementFcInvocationCounter();
        } else {
          lifeCycle.fcInvocationCounter--;
        }
      }
    }
  }

}
