/*
 * Wraps every RemoteScaDomain call in three layers, outermost first: the life-cycle invocation
 * count, the taking and release of the content instance, and the intent handler chain.
 * initFcController finds the SCALifeCycleControllerImpl behind the "lifecycle-controller"
 * interface and builds the handler map from METHODS; clones share that controller. Each business
 * method raises the counter before anything else and lowers it in a finally block, so the count
 * stays balanced whether the call returns or throws. The instance is released in an inner finally,
 * before the counter drops.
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
 * Interceptor of the RemoteScaDomain interface of a primitive: counts each call in the life-cycle
 * controller and takes the content instance for the call's time.
 */
public class RemoteScaDomainInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<RemoteScaDomain>
    implements RemoteScaDomain, Interceptor {

  /**
   * Shared with clones and used as the lock for every counter update, so the fcState test and the
   * counter change happen together with respect to any other code that holds this monitor.
   */
  private SCALifeCycleControllerImpl lifeCycle;

  /**
   * Index 0 is getComponent, 1 getInterface, 2 getSubComponents and 3 getDomainComposites; each
   * business method reads a fixed index, so this order and those lookups must change together.
   */
  private static Method[] METHODS;

  static {
    try {
      METHODS = new Method[] {
                RemoteScaDomain.class.getMethod("getComponent", String.class),
                RemoteScaDomain.class.getMethod("getInterface", String.class),
                RemoteScaDomain.class.getMethod("getSubComponents", String.class),
                RemoteScaDomain.class.getMethod("getDomainComposites")
        };
    } catch (NoSuchMethodException e) {
      // Thrown from a static initializer, this surfaces as an ExceptionInInitializerError when the
      // class is first initialized.
      throw new TinfiRuntimeException(e);
    }
  }

  /**
   * lifeCycle stays null until initFcController runs, and every business method locks on it, so
   * initFcController must be called before any business call.
   */
  public RemoteScaDomainInterceptorSCALCb56bb98SCACCIntent() {
    super();
  }

  /**
   * Used only by clone, so the copy starts with the same delegate.
   */
  private RemoteScaDomainInterceptorSCALCb56bb98SCACCIntent(Object impl) {
    super();
    setFcItfDelegate(impl);
  }

  @Override
  public void initFcController(InitializationContext ic)
      throws org.objectweb.fractal.api.factory.InstantiationException {
    super.initFcController(ic);
    // The returned object may be the controller itself or an interceptor placed in front of it.
    Object lifeCycleItf = ic.getInterface("lifecycle-controller");
    if (! (lifeCycleItf instanceof SCALifeCycleControllerImpl)) {
      // Follows delegates until it reaches an object that is not an interceptor; the cast below
      // expects that object to be the controller and throws ClassCastException for anything else.
      while (lifeCycleItf instanceof Interceptor) {
        lifeCycleItf = ((Interceptor) lifeCycleItf).getFcItfDelegate();
      }
    }
    lifeCycle = (SCALifeCycleControllerImpl) lifeCycleItf;
    initIntentHandlersMap(METHODS);
  }

  @Override
  public Object clone() {
    RemoteScaDomainInterceptorSCALCb56bb98SCACCIntent clone = new RemoteScaDomainInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
    initFcClone(clone);
    // The clone counts its calls on the same controller as this interceptor, so the controller
    // sees calls made through either one.
    clone.lifeCycle = lifeCycle;
    clone.initIntentHandlersMap(METHODS);
    return clone;
  }

  public org.ow2.frascati.remote.introspection.resources.Component getComponent(java.lang.String a0) {
    // The state is read under the lock: when it is 2 the field is bumped directly, and in any
    // other state the call goes through incrementFcInvocationCounter.
    synchronized (lifeCycle) {
      // fcState 2: started
      if (lifeCycle.fcState != 2) {
        lifeCycle.incrementFcInvocationCounter();
      } else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    try {
      // Takes the implementation registered under the interface name "RemoteScaDomain"; the same
      // object must be handed back to releaseFcAndPop.
      RemoteScaDomain impl = (RemoteScaDomain) pushFcAndGet("RemoteScaDomain", RemoteScaDomain.class, this);
      try {
        List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[0]);
        try {
          // With no handlers the call goes straight to the implementation, and no join point is
          // built.
          if (intentHandlers.size() == 0) {
            org.ow2.frascati.remote.introspection.resources.Component ret = impl.getComponent(a0);
            return ret;
          } else { // there is at least one intent handler for this service
            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<RemoteScaDomain> ijp = new IntentJoinPointImpl<RemoteScaDomain>();
            // The join point carries the handler list, the owning component, this interface, the
            // implementation, the reflective method and the argument array; the value proceed()
            // yields is cast back to the declared return type.
            ijp.init(intentHandlers, comp, itf, impl, METHODS[0], new Object[] { a0 });
            org.ow2.frascati.remote.introspection.resources.Component ret = (org.ow2.frascati.remote.introspection.resources.Component) ijp.proceed();
            return ret;
          }
        } catch (Throwable t) {
          // RemoteScaDomain declares no checked exception, so unchecked exceptions pass through
          // unchanged and anything else, an Error included, is wrapped in TinfiRuntimeException.
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          }
          throw new TinfiRuntimeException(t);
        }
      } finally {
          // Runs on both return and throw, before the outer finally, so the instance is released
          // while the call still counts as active.
          releaseFcAndPop(impl, false);
      }
    } finally {
      // Mirrors the increment, with the same lock and the same state test: in state 2 the field is
      // decremented directly, and in any other state decrementFcInvocationCounter is called.
      synchronized (lifeCycle) {
        if (lifeCycle.fcState != 2) {
          lifeCycle.decrementFcInvocationCounter();
        } else {
          lifeCycle.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Same sequence as getComponent, using the handler list at METHODS[1].
   */
  public org.ow2.frascati.remote.introspection.resources.Port getInterface(java.lang.String a0) {
    synchronized (lifeCycle) {
      // fcState 2: started
      if (lifeCycle.fcState != 2) {
        lifeCycle.incrementFcInvocationCounter();
      } else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    try {
      RemoteScaDomain impl = (RemoteScaDomain) pushFcAndGet("RemoteScaDomain", RemoteScaDomain.class, this);
      try {
        List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[1]);
        try {
          if (intentHandlers.size() == 0) {
            org.ow2.frascati.remote.introspection.resources.Port ret = impl.getInterface(a0);
            return ret;
          } else { // there is at least one intent handler for this service
            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<RemoteScaDomain> ijp = new IntentJoinPointImpl<RemoteScaDomain>();
            ijp.init(intentHandlers, comp, itf, impl, METHODS[1], new Object[] { a0 });
            org.ow2.frascati.remote.introspection.resources.Port ret = (org.ow2.frascati.remote.introspection.resources.Port) ijp.proceed();
            return ret;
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
      synchronized (lifeCycle) {
        if (lifeCycle.fcState != 2) {
          lifeCycle.decrementFcInvocationCounter();
        } else {
          lifeCycle.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Same sequence as getComponent, using the handler list at METHODS[2].
   */
  public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getSubComponents(java.lang.String a0) {
    synchronized (lifeCycle) {
      // fcState 2: started
      if (lifeCycle.fcState != 2) {
        lifeCycle.incrementFcInvocationCounter();
      } else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    try {
      RemoteScaDomain impl = (RemoteScaDomain) pushFcAndGet("RemoteScaDomain", RemoteScaDomain.class, this);
      try {
        List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[2]);
        try {
          if (intentHandlers.size() == 0) {
            java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> ret = impl.getSubComponents(a0);
            return ret;
          } else { // there is at least one intent handler for this service
            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<RemoteScaDomain> ijp = new IntentJoinPointImpl<RemoteScaDomain>();
            ijp.init(intentHandlers, comp, itf, impl, METHODS[2], new Object[] { a0 });
            java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> ret = (java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component>) ijp.proceed();
            return ret;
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
      synchronized (lifeCycle) {
        if (lifeCycle.fcState != 2) {
          lifeCycle.decrementFcInvocationCounter();
        } else {
          lifeCycle.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Same sequence as getComponent, using METHODS[3] and an empty argument array because this
   * method takes no parameter.
   */
  public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getDomainComposites() {
    synchronized (lifeCycle) {
      // fcState 2: started
      if (lifeCycle.fcState != 2) {
        lifeCycle.incrementFcInvocationCounter();
      } else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    try {
      RemoteScaDomain impl = (RemoteScaDomain) pushFcAndGet("RemoteScaDomain", RemoteScaDomain.class, this);
      try {
        List<IntentHandler> intentHandlers = intentHandlersMap.get(METHODS[3]);
        try {
          if (intentHandlers.size() == 0) {
            java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> ret = impl.getDomainComposites();
            return ret;
          } else { // there is at least one intent handler for this service
            Component comp = getFcComponent();
            Interface itf = getFcItf();
            IntentJoinPointImpl<RemoteScaDomain> ijp = new IntentJoinPointImpl<RemoteScaDomain>();
            ijp.init(intentHandlers, comp, itf, impl, METHODS[3], new Object[] {});
            java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> ret = (java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component>) ijp.proceed();
            return ret;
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
