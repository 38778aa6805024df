/*
 * Builds composite SCA components that expose three optional client interfaces: composite-manager,
 * classloader-manager and binding-factory. getFcInstanceType reports that external type.
 * newFcInstance assembles the full component from an initialization context: it widens the
 * context's type with nine controller interfaces, and for each client interface it places one
 * interceptor between an external outgoing proxy and an internal incoming interface.
 * newFcControllerInstantiation creates the nine controller objects and returns the one that acts
 * as the component. Content stays null throughout, and initFcController runs last, once the
 * context is complete.
 */
package bralara.generated;

import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.BindingFactoryFcInItf;
import org.objectweb.fractal.bf.BindingFactoryFcOutItf;
import org.objectweb.fractal.bf.BindingFactoryInterceptorSCAIntent;
import org.objectweb.fractal.julia.InitializationContext;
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

/**
 * Extends scaComposite, whose newFcInitializationContext and initFcController newFcInstance relies
 * on, and implements Factory through the type, descriptor and creation methods below.
 */
@SuppressWarnings("unchecked")
public class scaCompositeFC2c210e9d extends scaComposite implements Factory {

    public scaCompositeFC2c210e9d() {
    }

    /**
     * Return the <code>Type</code> of components created by this factory.
     * @return the component <code>Type</code>.
     */

    public Type getFcInstanceType() {
        // A new type is built on every call. In Fractal's BasicInterfaceType argument order (name,
        // signature, client, optional, collection), each of the three interfaces is a single,
        // optional client interface. They match the last three entries of the full type in
        // newFcInstance.
        try {
        return new BasicComponentType(new InterfaceType[] {
            new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", true, true, false),
            new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", true, true, false),
            new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", true, true, false)
        });
        }
        catch(org.objectweb.fractal.api.factory.InstantiationException e) {
            // getFcInstanceType declares no checked exception, so a failure to build the type is
            // rethrown wrapped in the bralara runtime exception.
            throw new org.objectweb.fractal.bralara.runtime.RuntimeException(e);
        }
    }

    /**
     * Return the description of the controller this factory expects.
     * @return the description of the controller this factory expects.
     */

    public Object getFcControllerDesc() {
        // A fixed string, the same for every component this factory makes.
        return "scaComposite";
    }

    /**
     * Return the description of the content this factory expects.
     * @return the description of the content this factory expects.
     */

    public Object getFcContentDesc() {
        return null;
    }

    /**
     * Create an instance of the content supported by this factory.
     * @return <code>null</code>, this factory creates no content.
     * @throws org.objectweb.fractal.api.factory.InstantiationException if an error occur.
     */

    public Object newFcContent()
            throws org.objectweb.fractal.api.factory.InstantiationException {
        // Because content is null, newFcInstance() creates a component with no content object;
        // newFcInstance(Object) also clears initCtx.content, so a non-null argument is not kept in
        // the context either.
        return null;
    }

    /**
     * Create an instance of the component type supported by this factory.
     * @return an instance of the component type supported by this factory.
     * @throws org.objectweb.fractal.api.factory.InstantiationException if an error occur.
     */

    public org.objectweb.fractal.api.Component newFcInstance()
            throws org.objectweb.fractal.api.factory.InstantiationException {
        Object content = newFcContent();
        return newFcInstance(content);
    }

    /**
     * Create an instance of the component type supported by this factory.
     * @param content the content of the new component.
     * @return an instance of the component type supported by this factory.
     * @throws org.objectweb.fractal.api.factory.InstantiationException if an error occur.
     */

    public org.objectweb.fractal.api.Component newFcInstance(
            Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
        // Every step below fills this context in place, and initFcController reads it at the end,
        // so any new entry must be added before that call.
        InitializationContext initCtx = newFcInitializationContext(content);
        initCtx.content = null;
        // The component proxy is fetched first because each proxy and internal interface below is
        // created against it, and it is also what the method returns.
        org.objectweb.fractal.api.Component proxyForCompCtrl = (org.objectweb.fractal.api.Component)initCtx.interfaces.get("component");
        // Replaces the context's type with the full one. It lists nine controller interfaces, all
        // server, mandatory and single (false, false, false), followed by the same three optional
        // client interfaces as getFcInstanceType.
        initCtx.type = new BasicComponentType(new InterfaceType[] {
            new BasicInterfaceType("sca-intent-controller", "org.ow2.frascati.tinfi.api.control.SCABasicIntentController", false, false, false),
            new BasicInterfaceType("sca-component-controller", "org.oasisopen.sca.ComponentContext", false, false, false),
            new BasicInterfaceType("sca-property-controller", "org.ow2.frascati.tinfi.api.control.SCAPropertyController", false, false, false),
            new BasicInterfaceType("component", "org.objectweb.fractal.api.Component", false, false, false),
            new BasicInterfaceType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
            new BasicInterfaceType("content-controller", "org.objectweb.fractal.api.control.ContentController", false, false, false),
            new BasicInterfaceType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
            new BasicInterfaceType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
            new BasicInterfaceType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
            new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", true, true, false),
            new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", true, true, false),
            new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", true, true, false)
        });
        // Each client interface is wired in the same steps: create its interceptor, register it as
        // a controller, build the external outgoing proxy (isInternal false) around it, publish
        // that proxy under the interface name, and point the interceptor back at the proxy with
        // setFcItf.
        Object intercept = new CompositeManagerInterceptorSCAIntent();
        initCtx.controllers.add(intercept);
        Interface proxy = new CompositeManagerFcOutItf(proxyForCompCtrl, "composite-manager", 
            new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", true, true, false), false, intercept);
        initCtx.interfaces.put("composite-manager", proxy);
        (((TinfiComponentInterceptor)intercept)).setFcItf(proxy);
        // The internal side gets the same interceptor instance but is typed as a server interface
        // (client flag false) and marked internal.
        CompositeManagerFcInItf compositeManagerItf = new CompositeManagerFcInItf(proxyForCompCtrl, "composite-manager", 
            new BasicInterfaceType("composite-manager", "org.ow2.frascati.assembly.factory.api.CompositeManager", false, true, false), true, intercept);
        // Internal interfaces go into a separate map, keyed by the same name as the external
        // proxy.
        initCtx.internalInterfaces.put("composite-manager", compositeManagerItf);
        intercept = new ClassLoaderManagerInterceptorSCAIntent();
        initCtx.controllers.add(intercept);
        proxy = new ClassLoaderManagerFcOutItf(proxyForCompCtrl, "classloader-manager", 
            new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", true, true, false), false, intercept);
        initCtx.interfaces.put("classloader-manager", proxy);
        (((TinfiComponentInterceptor)intercept)).setFcItf(proxy);
        ClassLoaderManagerFcInItf classLoaderManagerItf = new ClassLoaderManagerFcInItf(proxyForCompCtrl, "classloader-manager", 
            new BasicInterfaceType("classloader-manager", "org.ow2.frascati.assembly.factory.api.ClassLoaderManager", false, true, false), true, intercept);
        initCtx.internalInterfaces.put("classloader-manager", classLoaderManagerItf);
        intercept = new BindingFactoryInterceptorSCAIntent();
        initCtx.controllers.add(intercept);
        proxy = new BindingFactoryFcOutItf(proxyForCompCtrl, "binding-factory", 
            new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", true, true, false), false, intercept);
        initCtx.interfaces.put("binding-factory", proxy);
        (((TinfiComponentInterceptor)intercept)).setFcItf(proxy);
        BindingFactoryFcInItf bindingFactoryItf = new BindingFactoryFcInItf(proxyForCompCtrl, "binding-factory", 
            new BasicInterfaceType("binding-factory", "org.objectweb.fractal.bf.BindingFactory", false, true, false), true, intercept);
        initCtx.internalInterfaces.put("binding-factory", bindingFactoryItf);
        // Runs last so that the controllers see the finished type, the three interceptors and both
        // interface maps.
        initFcController(initCtx);
        // The caller receives the component proxy taken from the context, not a controller object.
        return proxyForCompCtrl;
    }

    /**
     * Create controller within the new component.
     * @throws org.objectweb.fractal.api.factory.InstantiationException if an error occur.
     */

    public org.objectweb.fractal.api.Component newFcControllerInstantiation(
            InitializationContext initCtx)
            throws org.objectweb.fractal.api.factory.InstantiationException {
        // Adds one controller object per controller interface, in the same order as the nine
        // controller entries of the type built in newFcInstance. ctrl only holds the latest
        // object, so a particular one can be kept aside.
        Object ctrl = null;
        initCtx.controllers.add(ctrl = 
            new SCACompositeIntentControllerImpl());
        initCtx.controllers.add(ctrl = 
            new SCAComponentControllerImpl());
        initCtx.controllers.add(ctrl = 
            new SCACompositePropertyControllerImpl());
        initCtx.controllers.add(ctrl = 
            new ComponentImpl());
        // The fourth object, ComponentImpl, is captured here and becomes the return value; moving
        // this line would return a different controller.
        org.objectweb.fractal.api.Component compctrl = (org.objectweb.fractal.api.Component)ctrl;
        initCtx.controllers.add(ctrl = 
            new CompositeBindingControllerImpl());
        initCtx.controllers.add(ctrl = 
            new ContentControllerImpl());
        initCtx.controllers.add(ctrl = 
            new SuperControllerImpl());
        initCtx.controllers.add(ctrl = 
            new CompositeLifeCycleControllerImpl());
        initCtx.controllers.add(ctrl = 
            new NameControllerImpl());
        return compctrl;
    }

}
