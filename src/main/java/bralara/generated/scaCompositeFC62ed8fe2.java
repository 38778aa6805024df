/*
 * Builds an SCA composite component with two script server interfaces and three optional client
 * managers, and describes its type and controller set to a factory caller. newFcInstance takes an
 * initialization context and sets the full instance type: nine controller interfaces plus the five
 * business ones. For each business interface it then creates an intent interceptor, registers it
 * among the controllers, and wires an external and an internal interface object to it.
 * newFcControllerInstantiation adds the nine controller objects and returns the one cast to
 * Component. initFcController is called only after every interceptor and interface object is in
 * the context.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.BindingFactoryFcInItf;
import org.objectweb.fractal.bf.BindingFactoryFcOutItf;
import org.objectweb.fractal.bf.BindingFactoryInterceptorSCAIntent;
import org.objectweb.fractal.fscript.ScriptLoaderFcInItf;
import org.objectweb.fractal.fscript.ScriptLoaderFcOutItf;
import org.objectweb.fractal.fscript.ScriptLoaderInterceptorSCAIntent;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngineFcInItf;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngineFcOutItf;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngineInterceptorSCAIntent;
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
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;

public class scaCompositeFC62ed8fe2 extends scaComposite implements
		Factory {
	
	/**
	 * Returns only the five business interfaces, without the controller interfaces that
	 * newFcInstance adds. In Fractal the arguments after name and signature are client, optional
	 * and collection. So the two fscript interfaces are mandatory single server interfaces, and
	 * the three managers are optional single client interfaces.
	 */
	public Type getFcInstanceType() {
		try {
			return new BasicComponentType(
					new InterfaceType[] {
							new BasicInterfaceType(
									"fscript-engine",
									"org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine",
									false, false, false),
							new BasicInterfaceType("fscript-loader",
									"org.objectweb.fractal.fscript.ScriptLoader",
									false, false, false),
							new BasicInterfaceType(
									"composite-manager",
									"org.ow2.frascati.assembly.factory.api.CompositeManager",
									true, true, false),
							new BasicInterfaceType(
									"classloader-manager",
									"org.ow2.frascati.assembly.factory.api.ClassLoaderManager",
									true, true, false),
							new BasicInterfaceType(
									"binding-factory",
									"org.objectweb.fractal.bf.BindingFactory",
									true, true, false) });
		} catch (InstantiationException ie) {
			// The checked InstantiationException from BasicComponentType is rethrown wrapped in
			// the runtime package's unchecked exception.
			throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
		}
	}

	public Object getFcControllerDesc() {
		return "scaComposite";
	}

	public Object getFcContentDesc() {
		// There is no content class, so both the content description and the content object are
		// null.
		return null;
	}

	public Object newFcContent() throws InstantiationException {
		return null;
	}

	public Component newFcInstance() throws InstantiationException {
		// Always null here, so this overload builds the composite with null content.
		Object content = newFcContent();
		return newFcInstance(content);
	}

	public Component newFcInstance(Object content)
			throws InstantiationException {
		// The context's interfaces map is expected to hold the "component" interface. That
		// interface is fetched next and returned at the end as the new component's handle.
		InitializationContext ic = newFcInitializationContext(content);
		Interface proxy;

		// Content is cleared on the context. The content parameter itself is still passed below as
		// the delegate of the two server-interface interceptors.
		ic.content = null;
		Component proxyForCompCtrl = (Component) ic.interfaces
				.get("component");
		// The type seen through the component interface has nine controller interfaces, followed
		// by the same five business interfaces, with the same flags as getFcInstanceType.
		ic.type = new BasicComponentType(
				new InterfaceType[] {
						new BasicInterfaceType(
								"sca-intent-controller",
								"org.ow2.frascati.tinfi.api.control.SCABasicIntentController",
								false, false, false),
						new BasicInterfaceType(
								"sca-component-controller",
								"org.oasisopen.sca.ComponentContext",
								false, false, false),
						new BasicInterfaceType(
								"sca-property-controller",
								"org.ow2.frascati.tinfi.api.control.SCAPropertyController",
								false, false, false),
						new BasicInterfaceType(
								"component",
								"org.objectweb.fractal.api.Component",
								false, false, false),
						new BasicInterfaceType(
								"binding-controller",
								"org.objectweb.fractal.api.control.BindingController",
								false, false, false),
						new BasicInterfaceType(
								"content-controller",
								"org.objectweb.fractal.api.control.ContentController",
								false, false, false),
						new BasicInterfaceType(
								"super-controller",
								"org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
								false, false, false),
						new BasicInterfaceType(
								"lifecycle-controller",
								"org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
								false, false, false),
						new BasicInterfaceType(
								"name-controller",
								"org.objectweb.fractal.api.control.NameController",
								false, false, false),
						new BasicInterfaceType(
								"fscript-engine",
								"org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine",
								false, false, false),
						new BasicInterfaceType("fscript-loader",
								"org.objectweb.fractal.fscript.ScriptLoader",
								false, false, false),
						new BasicInterfaceType(
								"composite-manager",
								"org.ow2.frascati.assembly.factory.api.CompositeManager",
								true, true, false),
						new BasicInterfaceType(
								"classloader-manager",
								"org.ow2.frascati.assembly.factory.api.ClassLoaderManager",
								true, true, false),
						new BasicInterfaceType(
								"binding-factory",
								"org.objectweb.fractal.bf.BindingFactory",
								true, true, false) });
		Object intercept;

		// Each server interface follows the same steps. The interceptor is added to ic.controllers
		// and its delegate is set to the content. The external proxy, typed as server with
		// internal flag false, goes into interfaces and becomes the interceptor's own interface.
		// An internal counterpart sharing the same interceptor goes into internalInterfaces.
		intercept = new InvocableScriptEngineInterceptorSCAIntent();
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);
		proxy = new InvocableScriptEngineFcInItf(
				proxyForCompCtrl,
				"fscript-engine",
				new BasicInterfaceType(
						"fscript-engine",
						"org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine",
						false, false, false), false, intercept);
		ic.interfaces.put("fscript-engine", proxy);
		((TinfiComponentInterceptor) intercept).setFcItf(proxy);
		// The internal view of fscript-engine is typed as client (third flag true) and marked
		// internal. It reuses the interceptor, so calls from inside the composite reach the same
		// intent handlers.
		proxy = new InvocableScriptEngineFcOutItf(
				proxyForCompCtrl,
				"fscript-engine",
				new BasicInterfaceType(
						"fscript-engine",
						"org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine",
						true, false, false), true, intercept);
		ic.internalInterfaces.put("fscript-engine", proxy);
		// Same steps for fscript-loader.
		intercept = new ScriptLoaderInterceptorSCAIntent();
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);
		proxy = new ScriptLoaderFcInItf(proxyForCompCtrl,
				"fscript-loader", new BasicInterfaceType("fscript-loader",
						"org.objectweb.fractal.fscript.ScriptLoader", false,
						false, false), false, intercept);
		ic.interfaces.put("fscript-loader", proxy);
		((TinfiComponentInterceptor) intercept).setFcItf(proxy);
		proxy = new ScriptLoaderFcOutItf(proxyForCompCtrl,
				"fscript-loader", new BasicInterfaceType("fscript-loader",
						"org.objectweb.fractal.fscript.ScriptLoader", true,
						false, false), true, intercept);
		ic.internalInterfaces.put("fscript-loader", proxy);
		// Client interfaces reverse the pattern. The external FcOutItf is typed as client with
		// internal flag false, and the internal FcInItf is typed as server. No delegate is set on
		// these interceptors.
		intercept = new CompositeManagerInterceptorSCAIntent();
		ic.controllers.add(intercept);
		proxy = new CompositeManagerFcOutItf(proxyForCompCtrl,
				"composite-manager", new BasicInterfaceType(
						"composite-manager",
						"org.ow2.frascati.assembly.factory.api.CompositeManager",
						true, true, false), false, intercept);
		ic.interfaces.put("composite-manager", proxy);
		((TinfiComponentInterceptor) intercept).setFcItf(proxy);
		// This is the internal server-typed face of the optional composite-manager client
		// interface, stored under the same name as the external one.
		CompositeManagerFcInItf itf = new CompositeManagerFcInItf(
				proxyForCompCtrl,
				"composite-manager",
				new BasicInterfaceType(
						"composite-manager",
						"org.ow2.frascati.assembly.factory.api.CompositeManager",
						false, true, false), true, intercept);
		ic.internalInterfaces.put("composite-manager", itf);
		// Same client-interface steps for classloader-manager.
		intercept = new ClassLoaderManagerInterceptorSCAIntent();
		ic.controllers.add(intercept);
		proxy = new ClassLoaderManagerFcOutItf(
				proxyForCompCtrl,
				"classloader-manager",
				new BasicInterfaceType(
						"classloader-manager",
						"org.ow2.frascati.assembly.factory.api.ClassLoaderManager",
						true, true, false), false, intercept);
		ic.interfaces.put("classloader-manager", proxy);
		((TinfiComponentInterceptor) intercept).setFcItf(proxy);
		ClassLoaderManagerFcInItf classLoaderItf = new ClassLoaderManagerFcInItf(
				proxyForCompCtrl,
				"classloader-manager",
				new BasicInterfaceType(
						"classloader-manager",
						"org.ow2.frascati.assembly.factory.api.ClassLoaderManager",
						false, true, false), true, intercept);
		ic.internalInterfaces.put("classloader-manager", classLoaderItf);
		// Same client-interface steps for binding-factory.
		intercept = new BindingFactoryInterceptorSCAIntent();
		ic.controllers.add(intercept);
		proxy = new BindingFactoryFcOutItf(proxyForCompCtrl,
				"binding-factory", new BasicInterfaceType(
						"binding-factory",
						"org.objectweb.fractal.bf.BindingFactory", true,
						true, false), false, intercept);
		ic.interfaces.put("binding-factory", proxy);
		((TinfiComponentInterceptor) intercept).setFcItf(proxy);
		BindingFactoryFcInItf bindingFactoryItf = new BindingFactoryFcInItf(
				proxyForCompCtrl,
				"binding-factory",
				new BasicInterfaceType(
						"binding-factory",
						"org.objectweb.fractal.bf.BindingFactory",
						false, true, false), true, intercept);
		ic.internalInterfaces.put("binding-factory", bindingFactoryItf);

		// Called only once all interceptors and interface objects are in the context. The value
		// returned is the component interface fetched before the type and interfaces were changed.
		initFcController(ic);
		return proxyForCompCtrl;		
	}

	public Component newFcControllerInstantiation(InitializationContext ic)
			throws InstantiationException {
		// Controllers are added in the same order as the controller interfaces in ic.type. ctrl is
		// reassigned on every add, so the cast just after ComponentImpl captures that instance.
		Object ctrl = null;
		ic.controllers.add(ctrl = new SCACompositeIntentControllerImpl());
		ic.controllers.add(ctrl = new SCAComponentControllerImpl());
		ic.controllers.add(ctrl = new SCACompositePropertyControllerImpl());
		ic.controllers.add(ctrl = new ComponentImpl());
		Component compctrl = (Component) ctrl;
		ic.controllers.add(ctrl = new CompositeBindingControllerImpl());
		ic.controllers.add(ctrl = new ContentControllerImpl());
		ic.controllers.add(ctrl = new SuperControllerImpl());
		ic.controllers.add(ctrl = new CompositeLifeCycleControllerImpl());
		ic.controllers.add(ctrl = new NameControllerImpl());

		// Returns the ComponentImpl instance cast to Component above.
		return compctrl;
	}
	
}
