/*
 * Intercepts the two Reconfiguration operations, register and eval. Each one either calls the
 * delegate directly or, when intent handlers are registered for that method, runs the call through
 * an IntentJoinPointImpl. METHODS supplies the keys into intentHandlersMap, which initFcController
 * and clone build, so both operations need one of those to have run first. ScriptException and
 * unchecked exceptions reach the caller unchanged; every other throwable is wrapped.
 */
package org.ow2.frascati.remote.introspection;

import java.lang.reflect.Method;
import java.util.List;

import javax.script.ScriptException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * FraSCAti - Interceptor - Reconfiguration - SCA Intent.
 *
 */
public class ReconfigurationInterceptorSCAIntent extends TinfiComponentInterceptor<Reconfiguration>
    implements Reconfiguration, Interceptor {

  /**
   * Index 0 is register and index 1 is eval. Each business method picks its handlers by this
   * index, so reordering the table would give each method the other's handlers.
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
  public ReconfigurationInterceptorSCAIntent() {
    super();
  }

  /**
   * Constructor.
   *
   * @param impl the implementation.
   */
  private ReconfigurationInterceptorSCAIntent(Object impl) {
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
    // The clone shares the delegate but builds its own handler map from METHODS.
    ReconfigurationInterceptorSCAIntent clone = new ReconfigurationInterceptorSCAIntent(getFcItfDelegate());
    initFcClone(clone);
    clone.initIntentHandlersMap(METHODS);
    return clone;
  }

  public java.lang.String register(java.lang.String a0) throws ScriptException {
    List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[0]);
    try {
      if (intentHandlers.size() == 0) {
        return impl.register(a0);
      } else { // there is at least one intent handler for this service
        Component comp = getFcComponent();
        Interface itf = getFcItf();
        IntentJoinPointImpl<Reconfiguration> ijp = new IntentJoinPointImpl<Reconfiguration>();
        ijp.init(intentHandlers, comp, itf, (Reconfiguration) impl, METHODS[0], new Object[] { a0 });
        // The chain's result is cast to String. A null passes through as null, and a wrong type
        // throws ClassCastException, which the catch below rethrows unchanged as a
        // RuntimeException.
        return (java.lang.String) ijp.proceed();
      }
    } catch (Throwable t) {
      // ScriptException is the one checked exception register declares, so it passes through as
      // is. Errors and other checked throwables become TinfiRuntimeException.
      if (t instanceof ScriptException) {
        throw (ScriptException) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new TinfiRuntimeException(t);
    }
  }

  public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Node> eval(java.lang.String a0) 
        throws ScriptException {
    // eval uses index 1, the second entry in METHODS.
    List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[1]);
    try {
      if (intentHandlers.size() == 0) {
        return impl.eval(a0);
      } else { // there is at least one intent handler for this service
        Component comp = getFcComponent();
        Interface itf = getFcItf();
        IntentJoinPointImpl<Reconfiguration> ijp = new IntentJoinPointImpl<Reconfiguration>();
        ijp.init(intentHandlers, comp, itf, (Reconfiguration) impl, METHODS[1], new Object[] { a0 });
        // This cast is unchecked: only the Collection type is verified at run time, and the
        // elements are not checked here.
        return (java.util.Collection<org.ow2.frascati.remote.introspection.resources.Node>) ijp.proceed();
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
  }

}
