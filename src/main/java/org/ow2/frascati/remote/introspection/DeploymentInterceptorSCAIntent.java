/*
 * Intercepts calls to the Deployment service's deploy operation and either forwards them straight
 * to the delegate or runs them through the intent handlers registered for that method. The static
 * METHODS table holds the reflective Method that serves as the key into intentHandlersMap. Both
 * initFcController and clone build that map, so deploy depends on one of them having run first.
 * Any failure reaches the caller as an unchecked exception.
 */
package org.ow2.frascati.remote.introspection;

import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * FraSCAti - Interceptor - Deployment - SCA Intent.
 *
 */
public class DeploymentInterceptorSCAIntent extends TinfiComponentInterceptor<Deployment> implements Deployment, Interceptor {

  /**
   * Index 0 is deploy(String), and deploy looks up its handlers by that index. The table is
   * resolved once, when the class loads; a failed lookup throws TinfiRuntimeException out of class
   * initialization.
   */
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
  public DeploymentInterceptorSCAIntent() {
    super();
  }

  /**
   * Constructor.
   *
   * @param impl the implementation.
   */
  private DeploymentInterceptorSCAIntent(Object impl) {
    super();
    setFcItfDelegate(impl);
  }

  @Override
  public void initFcController(InitializationContext ic)
      throws org.objectweb.fractal.api.factory.InstantiationException {
    super.initFcController(ic);
    initIntentHandlersMap(METHODS);
  }

  @Override
  public Object clone() {
    // The clone shares this interceptor's delegate through the private constructor but receives
    // its own handler map, built from the same METHODS table.
    DeploymentInterceptorSCAIntent clone = new DeploymentInterceptorSCAIntent(getFcItfDelegate());
    initFcClone(clone);
    clone.initIntentHandlersMap(METHODS);
    return clone;
  }

  public int deploy(java.lang.String a0) {
    List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[0]);
    try {
      if (intentHandlers.size() == 0) {
        return impl.deploy(a0);
      } else { // there is at least one intent handler for this service
        Component comp = getFcComponent();
        Interface itf = getFcItf();
        IntentJoinPointImpl<Deployment> ijp = new IntentJoinPointImpl<Deployment>();
        ijp.init(intentHandlers, comp, itf, (Deployment) impl, METHODS[0], new Object[] { a0 });
        Object o = ijp.proceed();
        // A null result from the handler chain becomes 0, because unboxing null into int would
        // throw; any other result must be an Integer.
        return ((o == null) ? 0 : (Integer) o);
      }
    } catch (Throwable t) {
      // Unchecked exceptions pass through unchanged. Checked exceptions and Errors are wrapped in
      // TinfiRuntimeException, since deploy declares no checked exceptions.
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new TinfiRuntimeException(t);
    }
  }

}
