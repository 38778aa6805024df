/*
 * Wraps the Deployment service's deploy in lifecycle bookkeeping and intent handling. Each call
 * raises the invocation count on the component's SCALifeCycleControllerImpl before any work and
 * lowers it in an outer finally block, so the count is restored on both success and failure.
 * Between those steps it obtains the target through pushFcAndGet, runs it either directly or
 * through the registered intent handlers, and hands it back through releaseFcAndPop.
 * initFcController, or cloning from an initialised instance, must come before deploy, because it
 * sets both lifeCycle and the handler map.
 */
package org.ow2.frascati.remote.introspection;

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
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * FraSCAti - Interceptor - Deployment - SCA LCb56bb98 SCA CC Intent.
 *
 */
public class DeploymentInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<Deployment>
    implements Deployment, Interceptor {

  /**
   * This controller's fcState and fcInvocationCounter are read and changed only while holding its
   * own monitor. Clones share the same instance.
   */
  private SCALifeCycleControllerImpl lifeCycle;

  private static Method[] METHODS;

  static {
    try {
      METHODS = new Method[] {
                Deployment.class.getMethod("deploy", String.class)
        };
    } catch (NoSuchMethodException e) {
      throw new TinfiRuntimeException(e);
    }
  }

  /**
   * Constructor.
   */
  public DeploymentInterceptorSCALCb56bb98SCACCIntent() {
    super();
  }

  /**
   * Constructor.
   *
   * @param impl the implementation.
   */
  private DeploymentInterceptorSCALCb56bb98SCACCIntent(Object impl) {
    super();
    setFcItfDelegate(impl);
  }

  @Override
  public void initFcController(InitializationContext ic)
      throws org.objectweb.fractal.api.factory.InstantiationException {
    super.initFcController(ic);
    // The lifecycle interface may be wrapped by interceptors. The loop follows getFcItfDelegate
    // until it reaches a non-interceptor, and the cast that follows then throws ClassCastException
    // if that object is not an SCALifeCycleControllerImpl.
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
    DeploymentInterceptorSCALCb56bb98SCACCIntent clone = new DeploymentInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
    initFcClone(clone);
    clone.lifeCycle = lifeCycle;
    clone.initIntentHandlersMap(METHODS);
    return clone;
  }

  public int deploy(java.lang.String a0) {
    // Holding the monitor keeps the state check and the count update together. In state 2 the
    // field is bumped directly; in any other state the controller's incrementFcInvocationCounter
    // method handles the increment.
    synchronized (lifeCycle) {
      // fcState 2: started
      if (lifeCycle.fcState != 2) {
        lifeCycle.incrementFcInvocationCounter();
      } else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    try {
      // The target is obtained only after the count is raised. The inner finally releases it
      // before the outer finally lowers the count, so the steps unwind in reverse order.
      Deployment impl = (Deployment) pushFcAndGet("Deployment", Deployment.class, this);
      try {
        List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[0]);
        try {
          if (intentHandlers.size() == 0) {
            return impl.deploy(a0);
          } else { // there is at least one intent handler for this service
            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<Deployment> ijp = new IntentJoinPointImpl<Deployment>();
            ijp.init(intentHandlers, comp, itf, impl, METHODS[0], new Object[] { a0 });
            Object o = ijp.proceed();
            // Null becomes 0 because unboxing null into int would throw.
            return ((o == null) ? 0 : (Integer) o);
          }
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          }
          throw new TinfiRuntimeException(t);
        }
      } finally {
          releaseFcAndPop(impl, false);
      }
    } finally {
      // Mirrors the entry step with the same state test, so each increment above is matched by
      // exactly one decrement.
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
