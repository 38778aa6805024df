/*
 * Builds a composite component with four business interfaces: trace-manager, intent, weaver and
 * trace-generator. newFcInstance takes an initialization context, widens its type with the
 * controller interfaces, and wraps each business interface in an intent interceptor. That
 * interceptor sits between an external server interface and an internal client interface.
 * newFcControllerInstantiation supplies the nine controller objects and returns the one used as
 * the component. After initFcController runs over the filled context, callers get back the
 * context's component interface.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.bralara.runtime.Factory;
import org.ow2.frascati.intent.api.WeaverFcInItf;
import org.ow2.frascati.intent.api.WeaverFcOutItf;
import org.ow2.frascati.intent.api.WeaverInterceptorSCAIntent;
import org.ow2.frascati.intent.trace.api.TraceManagerFcInItf;
import org.ow2.frascati.intent.trace.api.TraceManagerFcOutItf;
import org.ow2.frascati.intent.trace.api.TraceManagerInterceptorSCAIntent;
import org.ow2.frascati.intent.umlsequencediagram.lib.TraceDiagramGeneratorFcInItf;
import org.ow2.frascati.intent.umlsequencediagram.lib.TraceDiagramGeneratorFcOutItf;
import org.ow2.frascati.intent.umlsequencediagram.lib.TraceDiagramGeneratorInterceptorSCAIntent;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.api.IntentHandlerFcInItf;
import org.ow2.frascati.tinfi.api.IntentHandlerFcOutItf;
import org.ow2.frascati.tinfi.api.IntentHandlerInterceptorSCAIntent;

public class scaCompositeFC6a463b79 extends scaComposite implements Factory {

  
  public Type getFcInstanceType() {
    try {
      // Each BasicInterfaceType takes a name, a Java signature, then client, optional and
      // collection flags. All three flags are false here, so these are four mandatory, single,
      // server interfaces.
      return new BasicComponentType (
      new InterfaceType[] {
      new BasicInterfaceType("trace-manager","org.ow2.frascati.intent.trace.api.TraceManager", false, false, false),
      new BasicInterfaceType("intent","org.ow2.frascati.tinfi.api.IntentHandler", false, false, false),
      new BasicInterfaceType("weaver","org.ow2.frascati.intent.api.Weaver", false, false, false),
      new BasicInterfaceType("trace-generator","org.ow2.frascati.intent.umlsequencediagram.lib.TraceDiagramGenerator", false, false, false)});
    } catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
      // getFcInstanceType declares no checked exception, so the InstantiationException from the
      // type constructor is wrapped in the runtime's unchecked exception.
      throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
    }
  }
  public Object getFcControllerDesc() {
    return "scaComposite";
  }
  public Object getFcContentDesc() {
    return null;
  }
  public Object newFcContent() throws org.objectweb.fractal.api.factory.InstantiationException {
    return null;
  }
  public org.objectweb.fractal.api.Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
    // newFcContent returns null, so on this path every interceptor below gets a null delegate.
    Object content = newFcContent();
    return newFcInstance(content);
  }
  public org.objectweb.fractal.api.Component newFcInstance(final Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
    InitializationContext ic = newFcInitializationContext(content);
    Object intercept;
    Interface proxy;
    // The context keeps no content object, but the content argument is still handed to each
    // interceptor as its delegate below.
    ic.content = null;
    // The component interface must already be in the context. It owns every proxy built below and
    // is also the return value.
    Component proxyForCompCtrl = (Component) ic.interfaces.get("component");
    // Replaces the type with one that lists nine controller interfaces, then the same four
    // business interfaces in the same order as getFcInstanceType.
    ic.type = new BasicComponentType(
    new InterfaceType[] {
    new BasicInterfaceType("sca-intent-controller","org.ow2.frascati.tinfi.api.control.SCABasicIntentController", false, false, false),
    new BasicInterfaceType("sca-component-controller","org.oasisopen.sca.ComponentContext", false, false, false),
    new BasicInterfaceType("sca-property-controller","org.ow2.frascati.tinfi.api.control.SCAPropertyController", false, false, false),
    new BasicInterfaceType("component","org.objectweb.fractal.api.Component", false, false, false),
    new BasicInterfaceType("binding-controller","org.objectweb.fractal.api.control.BindingController", false, false, false),
    new BasicInterfaceType("content-controller","org.objectweb.fractal.api.control.ContentController", false, false, false),
    new BasicInterfaceType("super-controller","org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
    new BasicInterfaceType("lifecycle-controller","org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
    new BasicInterfaceType("name-controller","org.objectweb.fractal.api.control.NameController", false, false, false),
    new BasicInterfaceType("trace-manager","org.ow2.frascati.intent.trace.api.TraceManager", false, false, false),
    new BasicInterfaceType("intent","org.ow2.frascati.tinfi.api.IntentHandler", false, false, false),
    new BasicInterfaceType("weaver","org.ow2.frascati.intent.api.Weaver", false, false, false),
    new BasicInterfaceType("trace-generator","org.ow2.frascati.intent.umlsequencediagram.lib.TraceDiagramGenerator", false, false, false)});
    intercept = new TraceManagerInterceptorSCAIntent();
    // The interceptor is registered among the controllers. WeaverInterceptorSCAIntent builds its
    // per-method handler lists only in initFcController, and its weave reads them without a null
    // check, so that initialization must happen before any call.
    ic.controllers.add(intercept);
    ((Interceptor)intercept).setFcItfDelegate(content);
    // External server interface: isInternal is false, and its calls go to the interceptor rather
    // than straight to the content.
    proxy = new TraceManagerFcInItf(
    proxyForCompCtrl, 
    "trace-manager",
    new BasicInterfaceType("trace-manager","org.ow2.frascati.intent.trace.api.TraceManager", false, false, false),
    false, intercept);
    // Lookups of trace-manager return this proxy. The interceptor then keeps it through setFcItf,
    // and the Weaver interceptor passes the same object to the join point as getFcItf().
    ic.interfaces.put("trace-manager",proxy);
    ((TinfiComponentInterceptor)intercept).setFcItf(proxy);
    // Internal counterpart: its type sets the client flag and isInternal is true. It shares the
    // interceptor, so calls from either side run through the same intent handlers.
    proxy = new TraceManagerFcOutItf(
    proxyForCompCtrl, 
    "trace-manager",
    new BasicInterfaceType("trace-manager","org.ow2.frascati.intent.trace.api.TraceManager", true, false, false),
    true, intercept);
    ic.internalInterfaces.put("trace-manager",proxy);
    // The same steps repeat for intent, weaver and trace-generator. Each name here must match the
    // one declared in ic.type.
    intercept = new IntentHandlerInterceptorSCAIntent();
    ic.controllers.add(intercept);
    ((Interceptor)intercept).setFcItfDelegate(content);
    proxy = new IntentHandlerFcInItf(
    proxyForCompCtrl, 
    "intent",
    new BasicInterfaceType("intent","org.ow2.frascati.tinfi.api.IntentHandler", false, false, false),
    false, intercept);
    ic.interfaces.put("intent",proxy);
    ((TinfiComponentInterceptor)intercept).setFcItf(proxy);
    proxy = new IntentHandlerFcOutItf(
    proxyForCompCtrl, 
    "intent",
    new BasicInterfaceType("intent","org.ow2.frascati.tinfi.api.IntentHandler", true, false, false),
    true, intercept);
    ic.internalInterfaces.put("intent",proxy);
    // A call on the external weaver interface reaches WeaverInterceptorSCAIntent.weave. With zero
    // handlers registered for weave it calls impl directly; otherwise it runs the handlers through
    // an IntentJoinPointImpl with the single argument.
    intercept = new WeaverInterceptorSCAIntent();
    ic.controllers.add(intercept);
    ((Interceptor)intercept).setFcItfDelegate(content);
    proxy = new WeaverFcInItf(
    proxyForCompCtrl, 
    "weaver",
    new BasicInterfaceType("weaver","org.ow2.frascati.intent.api.Weaver", false, false, false),
    false, intercept);
    ic.interfaces.put("weaver",proxy);
    ((TinfiComponentInterceptor)intercept).setFcItf(proxy);
    proxy = new WeaverFcOutItf(
    proxyForCompCtrl, 
    "weaver",
    new BasicInterfaceType("weaver","org.ow2.frascati.intent.api.Weaver", true, false, false),
    true, intercept);
    ic.internalInterfaces.put("weaver",proxy);
    intercept = new TraceDiagramGeneratorInterceptorSCAIntent();
    ic.controllers.add(intercept);
    ((Interceptor)intercept).setFcItfDelegate(content);
    proxy = new TraceDiagramGeneratorFcInItf(
    proxyForCompCtrl, 
    "trace-generator",
    new BasicInterfaceType("trace-generator","org.ow2.frascati.intent.umlsequencediagram.lib.TraceDiagramGenerator", false, false, false),
    false, intercept);
    ic.interfaces.put("trace-generator",proxy);
    ((TinfiComponentInterceptor)intercept).setFcItf(proxy);
    proxy = new TraceDiagramGeneratorFcOutItf(
    proxyForCompCtrl, 
    "trace-generator",
    new BasicInterfaceType("trace-generator","org.ow2.frascati.intent.umlsequencediagram.lib.TraceDiagramGenerator", true, false, false),
    true, intercept);
    ic.internalInterfaces.put("trace-generator",proxy);
    // Runs only after every interface and interceptor has been put into the context, so
    // initialization sees the full set.
    initFcController(ic);
    // Returns the context's component interface, not a newly built object.
    return proxyForCompCtrl;
  }
  public org.objectweb.fractal.api.Component newFcControllerInstantiation(final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    Object ctrl = null;
    // The controllers are appended in this order. ctrl is reassigned on each add, so it holds the
    // right object only immediately after ComponentImpl is added.
    ic.controllers.add(ctrl = new SCACompositeIntentControllerImpl());
    ic.controllers.add(ctrl = new SCAComponentControllerImpl());
    ic.controllers.add(ctrl = new SCACompositePropertyControllerImpl());
    ic.controllers.add(ctrl = new ComponentImpl());
    // The cast works because ctrl still holds the ComponentImpl. Moving this line below a later
    // add would cast a different controller.
    org.objectweb.fractal.api.Component compctrl = (org.objectweb.fractal.api.Component) ctrl;
    ic.controllers.add(ctrl = new CompositeBindingControllerImpl());
    ic.controllers.add(ctrl = new ContentControllerImpl());
    ic.controllers.add(ctrl = new SuperControllerImpl());
    ic.controllers.add(ctrl = new CompositeLifeCycleControllerImpl());
    ic.controllers.add(ctrl = new NameControllerImpl());
    // The ComponentImpl instance is returned as the component, while the other eight stay only in
    // ic.controllers.
    return compctrl;
  }
}
