/*
 * Builds instances of a composite SCA component that offers three server interfaces, for
 * introspection, reconfiguration and deployment, and requires two optional client interfaces,
 * composite-manager and fscript-engine. The flow matches scaCompositeFC12cb4be3. getFcInstanceType
 * declares the external type, newFcInstance widens the context's type with nine control interfaces
 * and wires an interceptor and two proxies per business interface, and
 * newFcControllerInstantiation adds the controller objects and returns the Component one. Client
 * interfaces are wired as mirror images: the external side is a client proxy and the internal side
 * a server proxy.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngineFcInItf;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngineFcOutItf;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngineInterceptorSCAIntent;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.bralara.runtime.Factory;
import org.ow2.frascati.assembly.factory.api.CompositeManagerFcInItf;
import org.ow2.frascati.assembly.factory.api.CompositeManagerFcOutItf;
import org.ow2.frascati.assembly.factory.api.CompositeManagerInterceptorSCAIntent;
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

public class scaCompositeFC47934ca0 extends scaComposite implements Factory {

	public Type getFcInstanceType() {
		try {
			// The last two entries are client (third flag true) and optional (fourth flag true),
			// so an instance may be started with them left unbound. The first three entries are
			// mandatory servers.
			return new BasicComponentType(new InterfaceType[] {
					new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", false, false, false),
					new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", false, false, false),
					new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", false, false, false),
					new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", true, true, false),
					new BasicInterfaceType("fscript-engine", "org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine", true, true, false)
			});
		}
		catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
			// The checked InstantiationException from BasicComponentType is wrapped in the
			// runtime's unchecked exception, because getFcInstanceType declares no checked
			// exceptions.
			throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
		}
	}

	public Object getFcControllerDesc() {
		// This is the same membrane kind that newFcControllerInstantiation builds the controllers
		// for.
		return "scaComposite";
	}

	public Object getFcContentDesc() {
		return null;
	}

	public Object newFcContent() throws org.objectweb.fractal.api.factory.InstantiationException {
		// No content object is made, so the no-argument newFcInstance passes null along.
		return null;
	}

	public Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
		Object content = newFcContent();

		return newFcInstance(content);
	}

	public Component newFcInstance(Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
		InitializationContext ic = newFcInitializationContext(content);
		Object intercept;
		// Content is cleared so that initFcController runs without it, while the server
		// interceptors still receive the argument through setFcItfDelegate.
		ic.content = null;

		// This proxy owns every interface built below and is returned to the caller.
		Component proxyForCompCtrl = (Component) ic.interfaces.get("component");
		// The control interfaces come first, in controller order. The business entries copy
		// getFcInstanceType's flags, so composite-manager and fscript-engine stay client and
		// optional here too.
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
				new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", false, false, false),
				new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", false, false, false),
				new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", false, false, false),
				new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", true, true, false),
				new BasicInterfaceType("fscript-engine", "org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine", true, true, false)
		});

		// interception of component intents
		intercept = new RemoteScaDomainInterceptorSCAIntent();
		// The introspection interceptor is registered as a controller and delegates to the content
		// argument.
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);

		// interception of interface intent(s) 
		Interface proxy_introspection;
		// The external server proxy is given to setFcItf before the variable is reused for the
		// internal client twin.
		proxy_introspection = new RemoteScaDomainFcInItf(proxyForCompCtrl, "introspection", new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", false, false, false), false, intercept);
		ic.interfaces.put("introspection", proxy_introspection );
		((TinfiComponentInterceptor) intercept).setFcItf(proxy_introspection);
		proxy_introspection = new RemoteScaDomainFcOutItf(proxyForCompCtrl, "introspection", new BasicInterfaceType("introspection", "org.ow2.frascati.remote.introspection.RemoteScaDomain", true, false, false), true, intercept);
		ic.internalInterfaces.put("introspection", proxy_introspection );

		// interception of component intents
		intercept = new ReconfigurationInterceptorSCAIntent();
		// The reconfiguration interface repeats the same sequence: interceptor, external server
		// proxy, internal client twin.
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);

		// interception of interface intent(s) 
		Interface proxy_reconfiguration;
		proxy_reconfiguration = new ReconfigurationFcInItf(proxyForCompCtrl, "reconfiguration", new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", false, false, false), false, intercept);
		ic.interfaces.put("reconfiguration", proxy_reconfiguration );
		((TinfiComponentInterceptor) intercept).setFcItf(proxy_reconfiguration);
		proxy_reconfiguration = new ReconfigurationFcOutItf(proxyForCompCtrl, "reconfiguration", new BasicInterfaceType("reconfiguration", "org.ow2.frascati.remote.introspection.Reconfiguration", true, false, false), true, intercept);
		ic.internalInterfaces.put("reconfiguration", proxy_reconfiguration );

		// interception of component intents
		intercept = new DeploymentInterceptorSCAIntent();
		// Deployment is the last of the three server interfaces wired this way.
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);

		// interception of interface intent(s) 
		Interface proxy_deployment;
		proxy_deployment = new DeploymentFcInItf(proxyForCompCtrl, "deployment", new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", false, false, false), false, intercept);
		ic.interfaces.put("deployment", proxy_deployment );
		((TinfiComponentInterceptor) intercept).setFcItf(proxy_deployment);
		proxy_deployment = new DeploymentFcOutItf(proxyForCompCtrl, "deployment", new BasicInterfaceType("deployment", "org.ow2.frascati.remote.introspection.Deployment", true, false, false), true, intercept);
		ic.internalInterfaces.put("deployment", proxy_deployment );

		// interception of component intents
		intercept = new CompositeManagerInterceptorSCAIntent();
		// For this client interface no setFcItfDelegate call is made here, unlike the three server
		// interfaces above. The interceptor is only handed its interface through setFcItf.
		ic.controllers.add(intercept);

		// interception of interface intent(s) 
		Interface proxy_composite_manager;
		// The external side is a client proxy, with the internal flag false and a type that keeps
		// client and optional true. It is stored in interfaces and given to the interceptor before
		// the variable is reused.
		proxy_composite_manager = new CompositeManagerFcOutItf(proxyForCompCtrl, "composite-manager", new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", true, true, false), false, intercept);
		ic.interfaces.put("composite-manager", proxy_composite_manager );
		((TinfiComponentInterceptor) intercept).setFcItf(proxy_composite_manager);
		// The internal side is a server proxy whose type has isClient false but optional still
		// true. This is the inverse of the pairing used for the server interfaces.
		proxy_composite_manager = new CompositeManagerFcInItf(proxyForCompCtrl, "composite-manager", new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", false, true, false), true, intercept);
		ic.internalInterfaces.put("composite-manager", proxy_composite_manager );

		// interception of component intents
		intercept = new InvocableScriptEngineInterceptorSCAIntent();
		// The fscript-engine interface is wired with the same mirrored pattern as
		// composite-manager, again without a delegate.
		ic.controllers.add(intercept);

		// interception of interface intent(s) 
		Interface proxy_fscript_engine;
		// The external fscript-engine client proxy is registered and becomes the interface the
		// interceptor is attached to.
		proxy_fscript_engine = new InvocableScriptEngineFcOutItf(proxyForCompCtrl, "fscript-engine", new BasicInterfaceType("fscript-engine", "org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine", true, true, false), false, intercept);
		ic.interfaces.put("fscript-engine", proxy_fscript_engine );
		((TinfiComponentInterceptor) intercept).setFcItf(proxy_fscript_engine);
		// The internal fscript-engine server proxy completes the pair in internalInterfaces.
		proxy_fscript_engine = new InvocableScriptEngineFcInItf(proxyForCompCtrl, "fscript-engine", new BasicInterfaceType("fscript-engine", "org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine", false, true, false), true, intercept);
		ic.internalInterfaces.put("fscript-engine", proxy_fscript_engine );

		// This call runs only once all five business interfaces and their interceptors are in
		// place, so the controllers see the whole membrane.
		initFcController(ic);
		return proxyForCompCtrl;
	}

	/**
	 * Creates the same nine controllers, in the same order, as the control interfaces in the type
	 * built above.
	 */
	public Component newFcControllerInstantiation(InitializationContext ic) throws
	org.objectweb.fractal.api.factory.InstantiationException {
		Object ctrl = null;

		ic.controllers.add(ctrl = new SCACompositeIntentControllerImpl());
		ic.controllers.add(ctrl = new SCAComponentControllerImpl());
		ic.controllers.add(ctrl = new SCACompositePropertyControllerImpl());
		ic.controllers.add(ctrl = new ComponentImpl());

		// The cast must come right after ComponentImpl is added, because each later add reassigns
		// ctrl.
		Component compctrl = (Component) ctrl;
		ic.controllers.add(ctrl = new CompositeBindingControllerImpl());
		ic.controllers.add(ctrl = new ContentControllerImpl());
		ic.controllers.add(ctrl = new SuperControllerImpl());
		ic.controllers.add(ctrl = new CompositeLifeCycleControllerImpl());

		ic.controllers.add(ctrl = new NameControllerImpl());

		return compctrl;
	}

}
