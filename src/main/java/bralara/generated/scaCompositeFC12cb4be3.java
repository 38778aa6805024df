/*
 * Builds instances of a composite SCA component whose external face offers seven mandatory server
 * interfaces, covering composite management, class loading, membrane generation, binding creation,
 * introspection, reconfiguration and deployment. getFcInstanceType declares that external type.
 * newFcInstance starts from the context returned by the inherited newFcInitializationContext,
 * widens its type with nine control interfaces and wires one interceptor and a pair of proxies for
 * each business interface. newFcControllerInstantiation supplies the nine controller objects and
 * returns the one that implements Component. The composite has no content of its own, since both
 * content hooks return null, so on the no-argument path the interceptors delegate to null.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.BindingFactoryFcInItf;
import org.objectweb.fractal.bf.BindingFactoryFcOutItf;
import org.objectweb.fractal.bf.BindingFactoryInterceptorSCAIntent;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.bralara.runtime.Factory;
import org.ow2.frascati.assembly.factory.api.ClassLoaderManagerFcInItf;
import org.ow2.frascati.assembly.factory.api.ClassLoaderManagerFcOutItf;
import org.ow2.frascati.assembly.factory.api.ClassLoaderManagerInterceptorSCAIntent;
import org.ow2.frascati.assembly.factory.api.CompositeManagerFcInItf;
import org.ow2.frascati.assembly.factory.api.CompositeManagerFcOutItf;
import org.ow2.frascati.assembly.factory.api.CompositeManagerInterceptorSCAIntent;
import org.ow2.frascati.component.factory.api.MembraneGenerationFcInItf;
import org.ow2.frascati.component.factory.api.MembraneGenerationFcOutItf;
import org.ow2.frascati.component.factory.api.MembraneGenerationInterceptorSCAIntent;
import org.ow2.frascati.remote.introspection.DeploymentFcInItf;
import org.ow2.frascati.remote.introspection.DeploymentFcOutItf;
import org.ow2.frascati.remote.introspection.DeploymentInterceptorSCAIntent;
import org.ow2.frascati.remote.introspection.ReconfigurationFcInItf;
import org.ow2.frascati.remote.introspection.ReconfigurationFcOutItf;
import org.ow2.frascati.remote.introspection.ReconfigurationInterceptorSCAIntent;
import org.ow2.frascati.remote.introspection.RemoteScaDomainFcInItf;
import org.ow2.frascati.remote.introspection.RemoteScaDomainFcOutItf;
import org.ow2.frascati.remote.introspection.RemoteScaDomainInterceptorSCAIntent;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;

/**
 * Serves as a Factory: callers can ask it for the component type and the controller and content
 * descriptors, then call newFcInstance to get a new component.
 */
public class scaCompositeFC12cb4be3 extends scaComposite implements Factory {

  /**
   * Each entry is (name, Java signature, isClient, isOptional, isCollection), so all seven are
   * mandatory, single server interfaces. This list must stay in step with the business entries at
   * the end of the type built in newFcInstance and with the proxies registered there. Otherwise
   * the declared type and the live interfaces disagree.
   */
  public Type getFcInstanceType() {
    try {
      return new BasicComponentType(new InterfaceType[] {
    		new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", false, false, false),
			new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", false, false, false),
			new BasicInterfaceType("membrane-generation", "org.ow2.frascati.component.factory.api.MembraneGeneration", false, false, false),
			new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", false, false, false),
			new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", false, false, false),
			new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", false, false, false),
			new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", false, false, false) });
    }

    catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
      // BasicComponentType can reject the array with a checked InstantiationException, which this
      // method cannot declare. It is therefore wrapped in the runtime's unchecked exception, with
      // the cause kept.
      throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
    }
  }

  public Object getFcControllerDesc() {
    // The controller descriptor names the membrane kind, which matches the controller set built in
    // newFcControllerInstantiation.
    return "scaComposite";
  }

  public Object getFcContentDesc() {
    // No content descriptor is given, because this composite has no implementation class of its
    // own.
    return null;
  }

  public Object newFcContent() throws org.objectweb.fractal.api.factory.InstantiationException {
    // No content object is created, so newFcInstance() passes null on to newFcInstance(Object).
    return null;
  }

  public Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
    Object content = newFcContent();

    return newFcInstance(content);
  }

  public Component newFcInstance(Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
    // The context is expected to already hold the "component" proxy read below. It also carries
    // the controllers list, the interfaces and internalInterfaces maps, and the type, all of which
    // the rest of this method fills in.
    InitializationContext ic = newFcInitializationContext(content);
    Object intercept;
    // Content is cleared right after the context is made, so initFcController never sees a content
    // object, even when a non-null one was passed. The argument still reaches each interceptor
    // through setFcItfDelegate.
    ic.content = null;

    // Every proxy built below takes this Component as its owner, and it is also the value handed
    // back to the caller.
    Component proxyForCompCtrl = (Component) ic.interfaces.get("component");
    // The full type seen by the membrane lists the nine control interfaces first, in the same
    // order as the controllers added by newFcControllerInstantiation. The seven business
    // interfaces from getFcInstanceType follow. All sixteen entries are server, mandatory and
    // single.
    ic.type = new BasicComponentType(new InterfaceType[] {
      new BasicInterfaceType("sca-intent-controller", "org.ow2.frascati.tinfi.api.control.SCABasicIntentController", false, false, false),
      new BasicInterfaceType("sca-component-controller", "org.oasisopen.sca.ComponentContext", false, false, false),
      new BasicInterfaceType("sca-property-controller", "org.ow2.frascati.tinfi.api.control.SCAPropertyController", false, false, false),
      new BasicInterfaceType("component", "org.objectweb.fractal.api.Component", false, false, false),
      new BasicInterfaceType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
      new BasicInterfaceType("content-controller", "org.objectweb.fractal.api.control.ContentController", false, false, false),
      new BasicInterfaceType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
      new BasicInterfaceType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
      new BasicInterfaceType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
      new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", false, false, false),
	  new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", false, false, false),
	  new BasicInterfaceType("membrane-generation", "org.ow2.frascati.component.factory.api.MembraneGeneration", false, false, false),
	  new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", false, false, false),
	  new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", false, false, false),
	  new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", false, false, false),
	  new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", false, false, false)
});

// interception of component intents
intercept = new CompositeManagerInterceptorSCAIntent();
// Adding the interceptor to ic.controllers lets initFcController initialise it together with the
// other controller objects. The delegate set next is the object to which intercepted
// composite-manager calls are forwarded.
ic.controllers.add(intercept);
((Interceptor) intercept).setFcItfDelegate(content);

// interception of interface intent(s) 
Interface proxy_composite_manager;
// This is the external server proxy. The false flag before the interceptor matches its placement
// in interfaces rather than internalInterfaces, and calls on it pass through the interceptor. It
// is handed to setFcItf before the variable is reused, so the interceptor keeps the external proxy
// and not the internal one.
proxy_composite_manager = new CompositeManagerFcInItf(proxyForCompCtrl, "composite-manager", new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", false, false, false), false, intercept);
ic.interfaces.put("composite-manager", proxy_composite_manager );
((TinfiComponentInterceptor) intercept).setFcItf(proxy_composite_manager);
// The internal counterpart has the same name, but its type has isClient true. Inside the composite
// it therefore appears as a client interface, and it is stored only in internalInterfaces.
proxy_composite_manager = new CompositeManagerFcOutItf(proxyForCompCtrl, "composite-manager", new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", true, false, false), true, intercept);
ic.internalInterfaces.put("composite-manager", proxy_composite_manager );

// interception of component intents
intercept = new ClassLoaderManagerInterceptorSCAIntent();
// The classloader-manager interface repeats the same three steps: register a fresh interceptor
// with its delegate, publish the external server proxy, then add the internal client twin.
ic.controllers.add(intercept);
((Interceptor) intercept).setFcItfDelegate(content);

// interception of interface intent(s) 
Interface proxy_classloader_manager;
// The external classloader-manager proxy must be given to setFcItf before the variable below is
// overwritten with the internal proxy.
proxy_classloader_manager = new ClassLoaderManagerFcInItf(proxyForCompCtrl, "classloader-manager", new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", false, false, false), false, intercept);
ic.interfaces.put("classloader-manager", proxy_classloader_manager );
((TinfiComponentInterceptor) intercept).setFcItf(proxy_classloader_manager);
proxy_classloader_manager = new ClassLoaderManagerFcOutItf(proxyForCompCtrl, "classloader-manager", new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", true, false, false), true, intercept);
ic.internalInterfaces.put("classloader-manager", proxy_classloader_manager );

// interception of component intents
intercept = new MembraneGenerationInterceptorSCAIntent();
// Membrane-generation gets its own interceptor, because each interceptor serves exactly one
// business interface. The shared intercept variable only points to the latest one, while earlier
// interceptors stay reachable through ic.controllers.
ic.controllers.add(intercept);
((Interceptor) intercept).setFcItfDelegate(content);

// interception of interface intent(s) 
Interface proxy_membrane_generation;
proxy_membrane_generation = new MembraneGenerationFcInItf(proxyForCompCtrl, "membrane-generation", new BasicInterfaceType("membrane-generation", "org.ow2.frascati.component.factory.api.MembraneGeneration", false, false, false), false, intercept);
ic.interfaces.put("membrane-generation", proxy_membrane_generation );
((TinfiComponentInterceptor) intercept).setFcItf(proxy_membrane_generation);
// The internal membrane-generation twin has isClient true and the true internal flag, mirroring
// the external server proxy just registered.
proxy_membrane_generation = new MembraneGenerationFcOutItf(proxyForCompCtrl, "membrane-generation", new BasicInterfaceType("membrane-generation", "org.ow2.frascati.component.factory.api.MembraneGeneration", true, false, false), true, intercept);
ic.internalInterfaces.put("membrane-generation", proxy_membrane_generation );

// interception of component intents
intercept = new BindingFactoryInterceptorSCAIntent();
// The binding-factory interceptor also delegates to the content argument, which is null when
// newFcInstance() is used.
ic.controllers.add(intercept);
((Interceptor) intercept).setFcItfDelegate(content);

// interception of interface intent(s) 
Interface proxy_binding_factory;
// The external binding-factory proxy routes calls through its interceptor and is stored under the
// same key as the type entry, which keeps the declared type and the interfaces map consistent.
proxy_binding_factory = new BindingFactoryFcInItf(proxyForCompCtrl, "binding-factory", new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", false, false, false), false, intercept);
ic.interfaces.put("binding-factory", proxy_binding_factory );
((TinfiComponentInterceptor) intercept).setFcItf(proxy_binding_factory);
proxy_binding_factory = new BindingFactoryFcOutItf(proxyForCompCtrl, "binding-factory", new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", true, false, false), true, intercept);
ic.internalInterfaces.put("binding-factory", proxy_binding_factory );

// interception of component intents
intercept = new RemoteScaDomainInterceptorSCAIntent();
// The introspection interface follows the same interceptor-then-proxies sequence as the interfaces
// above.
ic.controllers.add(intercept);
((Interceptor) intercept).setFcItfDelegate(content);

// interception of interface intent(s) 
Interface proxy_introspection;
proxy_introspection = new RemoteScaDomainFcInItf(proxyForCompCtrl, "introspection", new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", false, false, false), false, intercept);
ic.interfaces.put("introspection", proxy_introspection );
((TinfiComponentInterceptor) intercept).setFcItf(proxy_introspection);
// The internal introspection proxy is the client-side twin, used only from inside the composite.
proxy_introspection = new RemoteScaDomainFcOutItf(proxyForCompCtrl, "introspection", new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", true, false, false), true, intercept);
ic.internalInterfaces.put("introspection", proxy_introspection );

// interception of component intents
intercept = new ReconfigurationInterceptorSCAIntent();
// The reconfiguration interceptor is registered before its proxies are built, because both proxies
// take it as their target.
ic.controllers.add(intercept);
((Interceptor) intercept).setFcItfDelegate(content);

// interception of interface intent(s) 
Interface proxy_reconfiguration;
proxy_reconfiguration = new ReconfigurationFcInItf(proxyForCompCtrl, "reconfiguration", new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", false, false, false), false, intercept);
ic.interfaces.put("reconfiguration", proxy_reconfiguration );
((TinfiComponentInterceptor) intercept).setFcItf(proxy_reconfiguration);
// The internal reconfiguration twin is placed in internalInterfaces under the same name as the
// external one.
proxy_reconfiguration = new ReconfigurationFcOutItf(proxyForCompCtrl, "reconfiguration", new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", true, false, false), true, intercept);
ic.internalInterfaces.put("reconfiguration", proxy_reconfiguration );

// interception of component intents
intercept = new DeploymentInterceptorSCAIntent();
// Deployment is the last business interface, and its interceptor completes the set of seven added
// to ic.controllers.
ic.controllers.add(intercept);
((Interceptor) intercept).setFcItfDelegate(content);

// interception of interface intent(s) 
Interface proxy_deployment;
proxy_deployment = new DeploymentFcInItf(proxyForCompCtrl, "deployment", new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", false, false, false), false, intercept);
ic.interfaces.put("deployment", proxy_deployment );
((TinfiComponentInterceptor) intercept).setFcItf(proxy_deployment);
// With this put, both interface maps hold all seven business names.
proxy_deployment = new DeploymentFcOutItf(proxyForCompCtrl, "deployment", new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", true, false, false), true, intercept);
ic.internalInterfaces.put("deployment", proxy_deployment );

    // This call comes only after every interceptor and both interface maps are filled, so the
    // controllers initialised here see the complete membrane. Calling it earlier would leave them
    // without the business interfaces.
    initFcController(ic);
    return proxyForCompCtrl;
  }

  /**
   * Creates the nine controllers in the same order as the control interfaces listed in
   * newFcInstance's type.
   */
  public Component newFcControllerInstantiation(InitializationContext ic) throws
      org.objectweb.fractal.api.factory.InstantiationException {
    Object ctrl = null;

    ic.controllers.add(ctrl = new SCACompositeIntentControllerImpl());
    ic.controllers.add(ctrl = new SCAComponentControllerImpl());
    ic.controllers.add(ctrl = new SCACompositePropertyControllerImpl());
    ic.controllers.add(ctrl = new ComponentImpl());

    // The cast happens right after ComponentImpl is added, because ctrl is reassigned by every
    // later add. Casting at the end would pick up NameControllerImpl instead.
    Component compctrl = (Component) ctrl;
    ic.controllers.add(ctrl = new CompositeBindingControllerImpl());
    ic.controllers.add(ctrl = new ContentControllerImpl());
    ic.controllers.add(ctrl = new SuperControllerImpl());
    ic.controllers.add(ctrl = new CompositeLifeCycleControllerImpl());

    ic.controllers.add(ctrl = new NameControllerImpl());

    // Only the ComponentImpl instance is returned; the other controllers can be reached only
    // through ic.controllers.
    return compctrl;
  }

}
