/*
 * Builds primitive components whose content class is WsdlCompilerCXF, on the scaPrimitive
 * membrane. newFcInstance() gets a null content and hands it to newFcInstance(content). That
 * method fills an initialization context with the full internal type, an interceptor that
 * delegates to the content, and a WsdlCompilerFcInItf proxy in front of the interceptor. It then
 * calls initFcController and returns the context's "component" interface.
 * newFcControllerInstantiation supplies the controller objects in the same order as the first nine
 * interface types of that internal type.
 */
package org.ow2.frascati.wsdl;

public class WsdlCompilerCXFFCscaPrimitiveFC300d1536 extends bralara.generated.scaPrimitive implements org.objectweb.fractal.bralara.runtime.Factory

{

   public WsdlCompilerCXFFCscaPrimitiveFC300d1536()
   {
   }

  /**
   * The externally visible type has only the wsdl-compiler interface, a server, mandatory,
   * singleton interface, as the three false flags give.
   */
  public org.objectweb.fractal.api.Type getFcInstanceType()

  {
    try {
      return new org.objectweb.fractal.julia.type.BasicComponentType(new org.objectweb.fractal.api.type.InterfaceType[] {
        new org.objectweb.fractal.julia.type.BasicInterfaceType(
          "wsdl-compiler",
          "org.ow2.frascati.wsdl.WsdlCompiler",
          false,
          false,
          false)
      });
    }  catch (org.objectweb.fractal.api.factory.InstantiationException e){
     // getFcInstanceType declares no checked exception, so the type construction's
     // InstantiationException leaves wrapped in an unchecked one.
     throw new org.objectweb.fractal.bralara.runtime.RuntimeException(e);
    }
  }

  public Object getFcControllerDesc(){return "scaPrimitive";}

  public Object getFcContentDesc(){return "org.ow2.frascati.wsdl.WsdlCompilerCXF";}

  public Object newFcContent()
      throws org.objectweb.fractal.api.factory.InstantiationException
  {
    // No ready-made instance: ic.content below names the class instead, and the interceptor is
    // handed this null as its delegate.
    return null;
  }

  public org.objectweb.fractal.api.Component newFcInstance()
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    Object content = newFcContent();
    return newFcInstance(content);
  }

  public org.objectweb.fractal.api.Component newFcInstance(Object content)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    org.objectweb.fractal.julia.InitializationContext ic = newFcInitializationContext(content);
    // Replaces whatever content was passed with the content class; the interceptor below still
    // receives the passed content as its delegate.
    ic.content = org.ow2.frascati.wsdl.WsdlCompilerCXF.class;
    // The returned component is this context entry, so newFcInitializationContext must already
    // have put "component" into ic.interfaces.
    org.objectweb.fractal.api.Component proxyForCompCtrl = (org.objectweb.fractal.api.Component)ic.interfaces.get("component");
    Object intercept = null;
    Object proxy = null;

    // The internal type: the control interfaces in the order the controllers are added, followed
    // by the wsdl-compiler business interface.
    ic.type = new org.objectweb.fractal.julia.type.BasicComponentType(new org.objectweb.fractal.api.type.InterfaceType[] {
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "sca-intent-controller",
        "org.ow2.frascati.tinfi.api.control.SCAIntentController",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "sca-component-controller",
        "org.oasisopen.sca.ComponentContext",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "binding-controller",
        "org.objectweb.fractal.api.control.BindingController",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "lifecycle-controller",
        "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "/sca-content-controller",
        "org.ow2.frascati.tinfi.control.content.SCAExtendedContentController",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "sca-property-controller",
        "org.ow2.frascati.tinfi.api.control.SCAPropertyController",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "component",
        "org.objectweb.fractal.api.Component",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "super-controller",
        "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "name-controller",
        "org.objectweb.fractal.api.control.NameController",
        false,
        false,
        false),
      new org.objectweb.fractal.julia.type.BasicInterfaceType(
        "wsdl-compiler",
        "org.ow2.frascati.wsdl.WsdlCompiler",
        false,
        false,
        false)
});

    // The interceptor is created before the proxy because the proxy takes it as its impl. Adding
    // it to ic.controllers places it with the controllers, and
    // TinfiComponentInterceptor.initFcController reads "component" and "/sca-content-controller"
    // from such a context.
    intercept = new WsdlCompilerInterceptorSCALCb56bb98SCACCIntent();
    ic.controllers.add(intercept);

    ((org.objectweb.fractal.julia.Interceptor)intercept).setFcItfDelegate(content);

    // Calls on wsdl-compiler reach the proxy first and then the interceptor. setFcItf below links
    // the interceptor back to this proxy, so both are set up before initFcController runs.
    proxy = new WsdlCompilerFcInItf(proxyForCompCtrl,"wsdl-compiler", new org.objectweb.fractal.julia.type.BasicInterfaceType(
          "wsdl-compiler",
          "org.ow2.frascati.wsdl.WsdlCompiler",
          false,
          false,
          false), false, intercept);
    ic.interfaces.put("wsdl-compiler",proxy);
    ((org.ow2.frascati.tinfi.TinfiComponentInterceptor)intercept).setFcItf((org.objectweb.fractal.api.Interface)proxy);

    // Runs only once every interface and controller is in the context.
    initFcController(ic);
    return proxyForCompCtrl;
  }

  public org.objectweb.fractal.api.Component newFcControllerInstantiation(org.objectweb.fractal.julia.InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    Object ctrl = null;
    // ctrl is reassigned on each line; only the ComponentImpl, captured right after it is added,
    // is returned.
    ic.controllers.add(ctrl = new bralara.generated.SCAPrimitiveIntentControllerImpl());
    ic.controllers.add(ctrl = new bralara.generated.SCAComponentControllerImpl());
    ic.controllers.add(ctrl = new bralara.generated.SCABindingControllerImpl());
    ic.controllers.add(ctrl = new bralara.generated.SCALifeCycleControllerImpl());
    // The content controller generated for this content class, registered under
    // /sca-content-controller in the type.
    ic.controllers.add(ctrl = new WsdlCompilerCXFFCSCAContentControllerImpl());
    ic.controllers.add(ctrl = new bralara.generated.SCAPrimitivePropertyControllerImpl());
    ic.controllers.add(ctrl = new bralara.generated.ComponentImpl());
    org.objectweb.fractal.api.Component compctrl = (org.objectweb.fractal.api.Component)ctrl;
    ic.controllers.add(ctrl = new bralara.generated.SuperControllerImpl());
    ic.controllers.add(ctrl = new bralara.generated.NameControllerImpl());
    return compctrl;
  }

}
