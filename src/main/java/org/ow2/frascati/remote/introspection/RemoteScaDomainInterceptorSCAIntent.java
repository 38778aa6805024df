/*
 * Intercepts calls on the RemoteScaDomain interface and runs any intent handlers registered for
 * the called method before reaching the implementation. The static METHODS table fixes an index
 * for each method. Each wrapper uses that index both to fetch its handler list from
 * intentHandlersMap and to describe the call to the join point. The map is built by
 * initFcController or by clone, so one of them has to run before any business call.
 */
package org.ow2.frascati.remote.introspection;

import org.ow2.frascati.remote.introspection.resources.Port;

public class RemoteScaDomainInterceptorSCAIntent extends org.ow2.frascati.tinfi.TinfiComponentInterceptor<org.ow2.frascati.remote.introspection.RemoteScaDomain> implements RemoteScaDomain, org.objectweb.fractal.julia.Interceptor
{
  public RemoteScaDomainInterceptorSCAIntent(){}

  /**
   * Used only by clone, so that the copy starts with the same delegate.
   */
  private RemoteScaDomainInterceptorSCAIntent(Object delegate) {this.setFcItfDelegate(delegate);}

  /**
   * Index order matters: 0 getComponent, 1 getInterface, 2 getSubComponents, 3
   * getDomainComposites. The wrappers below hard-code these indices.
   */
  private static java.lang.reflect.Method[] METHODS;
  static {
    try {      METHODS = new java.lang.reflect.Method[] {
        RemoteScaDomain.class.getMethod("getComponent", new Class[] {java.lang.String.class}),
        RemoteScaDomain.class.getMethod("getInterface", new Class[] {java.lang.String.class}),
        RemoteScaDomain.class.getMethod("getSubComponents", new Class[] {java.lang.String.class}),
        RemoteScaDomain.class.getMethod("getDomainComposites", new Class[] {})
      };    } catch (java.lang.NoSuchMethodException e) {
    // A missing method becomes an unchecked exception, which makes class initialization fail.
    throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e);
    }
    
  }


  public void initFcController(org.objectweb.fractal.julia.InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    // Superclass initialization runs first, then the handler map is built for the four methods.
    super.initFcController(ic);
    initIntentHandlersMap(METHODS);
  }

  public Object clone(){
    RemoteScaDomainInterceptorSCAIntent result = new RemoteScaDomainInterceptorSCAIntent(getFcItfDelegate());
    // The copy takes the inherited state through initFcClone and then has its handler map built
    // for METHODS.
    initFcClone(result);
    result.initIntentHandlersMap(METHODS);
    return result;
  }

  public Port getInterface(java.lang.String id)
  {
    // With no handlers the call goes straight to impl. Otherwise a new join point runs the
    // handlers through proceed; it carries the component, this proxy interface, impl, the Method
    // and the argument array.
    java.util.List<org.ow2.frascati.tinfi.api.IntentHandler> handlers = intentHandlersMap.get(METHODS[1]);
    try {
      if (handlers.size()==0) return impl.getInterface(id);
      else {
        org.objectweb.fractal.api.Component comp = getFcComponent();
        org.objectweb.fractal.api.Interface itf = getFcItf();
        org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain> ijp = new org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain>();
        ijp.init(handlers,comp,itf,impl,METHODS[1],new Object[]{id});
        return (Port) ijp.proceed();
      }
    }catch (java.lang.Throwable t){
      // Runtime exceptions pass through unchanged. Checked exceptions and errors from handlers or
      // impl are wrapped in TinfiRuntimeException, since the interface method declares none.
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(t);
    }
  }

  public org.ow2.frascati.remote.introspection.resources.Component getComponent(java.lang.String id)
  {
    // Same scheme as getInterface but with METHODS[0]; the result of proceed is cast back to a
    // component resource.
    java.util.List<org.ow2.frascati.tinfi.api.IntentHandler> handlers = intentHandlersMap.get(METHODS[0]);
    try {
      if (handlers.size()==0) return impl.getComponent(id);
      else {
        org.objectweb.fractal.api.Component comp = getFcComponent();
        org.objectweb.fractal.api.Interface itf = getFcItf();
        org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain> ijp = new org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain>();
        ijp.init(handlers,comp,itf,impl,METHODS[0],new Object[]{id});
        return (org.ow2.frascati.remote.introspection.resources.Component) ijp.proceed();
      }
    }catch (java.lang.Throwable t){
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(t);
    }
  }

  public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getDomainComposites()
  {
    // Uses index 3 and an empty argument array, since getDomainComposites takes no parameters.
    java.util.List<org.ow2.frascati.tinfi.api.IntentHandler> handlers = intentHandlersMap.get(METHODS[3]);
    try {
      if (handlers.size()==0) return impl.getDomainComposites();
      else {
        org.objectweb.fractal.api.Component comp = getFcComponent();
        org.objectweb.fractal.api.Interface itf = getFcItf();
        org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain> ijp = new org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain>();
        ijp.init(handlers,comp,itf,impl,METHODS[3],new Object[]{});
        return (java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component>) ijp.proceed();
      }
    }catch (java.lang.Throwable t){
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(t);
    }
  }

  public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getSubComponents(java.lang.String id)
  {
    // Index 2; the cast of the join point result to a Collection is unchecked.
    java.util.List<org.ow2.frascati.tinfi.api.IntentHandler> handlers = intentHandlersMap.get(METHODS[2]);
    try {
      if (handlers.size()==0) return impl.getSubComponents(id);
      else {
        org.objectweb.fractal.api.Component comp = getFcComponent();
        org.objectweb.fractal.api.Interface itf = getFcItf();
        org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain> ijp = new org.ow2.frascati.tinfi.IntentJoinPointImpl<RemoteScaDomain>();
        ijp.init(handlers,comp,itf,impl,METHODS[2],new Object[]{id});
        return (java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component>) ijp.proceed();
      }
    }catch (java.lang.Throwable t){
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(t);
    }
  }

}
