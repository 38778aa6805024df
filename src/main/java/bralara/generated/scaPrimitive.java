/*
 * Builds the control part of a component in two steps. newFcInitializationContext creates a
 * context and lets the subclass fill its controller list; then, for each table entry, it wraps
 * every controller that implements the entry's type in a component interface stored under the
 * entry's name. Those interfaces come either from a generated interface class built by reflection
 * or from a dynamic proxy. initFcController then initialises every controller with the same
 * context, so it must come second, because controllers look up interfaces by name there.
 */
package bralara.generated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.BindingControllerFcItf;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.control.NameControllerFcItf;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifierFcItf;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorFcItf;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.ow2.frascati.tinfi.api.control.SCABasicIntentController;
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

/**
 * Membrane of the primitive components: the factories list its controllers, and this class makes
 * their control interfaces and initialises them. The composite membrane works the same way.
 */
public abstract class scaPrimitive {

    /**
     * Name, type and, where one exists, component interface class of each controller interface;
     * "component" comes first, as it owns the others.
     */
    private static final Object[][] CONTROLLER_INTERFACES = {
        {"component", Component.class, null},
        {"binding-controller", BindingController.class, BindingControllerFcItf.class},
        {"content-controller", ContentController.class, null},
        {"super-controller", SuperControllerNotifier.class, SuperControllerNotifierFcItf.class},
        {"lifecycle-controller", LifeCycleCoordinator.class, LifeCycleCoordinatorFcItf.class},
        {"name-controller", NameController.class, NameControllerFcItf.class},
        {"sca-intent-controller", SCABasicIntentController.class, null},
        {"sca-property-controller", SCAPropertyController.class, null},
        {"sca-component-controller", SCAComponentControllerImpl.class, null},
        {"/sca-content-controller", SCAContentControllerImpl.class, null}};

    /**
     * Fills ic.controllers; newFcInitializationContext ignores the returned component.
     */
    public abstract Component newFcControllerInstantiation(InitializationContext ic) throws InstantiationException;

    /**
     * Creates the controllers and registers a component interface for each of their control
     * interfaces.
     */
    @SuppressWarnings("unchecked")
    public InitializationContext newFcInitializationContext(Object content) throws InstantiationException {
        InitializationContext ic = new InitializationContext();
        ic.create();
        ic.content = content;
        // Has to run before the loop, which reads ic.controllers.
        newFcControllerInstantiation(ic);
        Map<String, Object> interfaces = ic.interfaces;
        // Table order matters: each later entry reads the "component" interface as its owner. For
        // the first entry the lookup finds nothing yet, unless the subclass stored one, and
        // newFcControllerItf then makes the proxy its own owner.
        for (Object[] itf : CONTROLLER_INTERFACES) {
            String name = (String) itf[0];
            Class<?> signature = (Class<?>) itf[1];
            // A controller that matches several entries gets one interface per entry. If two
            // controllers match one entry, the later one's interface replaces the earlier one
            // under the same name.
            for (Object controller : ic.controllers) {
                if (signature.isInstance(controller)) {
                    Component owner = (Component) interfaces.get("component");
                    // The three false flags describe a server, mandatory, single interface.
                    Type type = new BasicInterfaceType(name, signature.getName(), false, false, false);
                    interfaces.put(name, itf[2] == null ? newFcControllerItf(owner, name, type, signature, controller)
                        : newFcItf((Class<?>) itf[2], owner, name, type, controller));
                }
            }
        }
        return ic;
    }

    private static Object newFcItf(Class<?> itfClass, Component owner, String name, Type type, Object controller)
            throws InstantiationException {
        try {
            // Looks up the five-argument constructor of the generated interface classes (owner,
            // name, type, internal flag, target) and passes false as the internal flag.
            return itfClass.getConstructor(Component.class, String.class, Type.class, boolean.class, Object.class)
                .newInstance(owner, name, type, false, controller);
        } catch (ReflectiveOperationException e) {
            // Only the text of the reflection failure is kept; the exception is not chained as a
            // cause.
            throw new InstantiationException(e.toString());
        }
    }

    /**
     * The component interface of a controller that has no generated one: it answers the Interface
     * methods and forwards the others to the controller. With no owner, it owns itself.
     */
    private static Object newFcControllerItf(final Component owner, final String name, final Type type,
            Class<?> signature, final Object controller) {
        // A Proxy can implement only interfaces, so a class signature such as
        // SCAContentControllerImpl leaves only ComponentInterface, and the class's own methods are
        // not offered by the proxy.
        Class<?>[] itfs = signature.isInterface() ? new Class<?>[] {signature, ComponentInterface.class}
            : new Class<?>[] {ComponentInterface.class};
        return Proxy.newProxyInstance(scaPrimitive.class.getClassLoader(), itfs, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getFcItfOwner": return owner == null ? proxy : owner;
                case "getFcItfName": return name;
                case "getFcItfType": return type;
                case "isFcInternalItf": return false;
                case "getFcItfImpl": return controller;
                // Equality and hash code go by identity, so they are never forwarded to the
                // controller.
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return name;
                default:
                    try {
                        // Every other call is forwarded to the controller by reflection.
                        return method.invoke(controller, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows what the controller threw, not the reflective wrapper. A
                        // checked exception that the called method does not declare reaches the
                        // caller as an UndeclaredThrowableException.
                        throw e.getCause();
                    }
            }
        });
    }

    /**
     * Initialises every controller, interceptors included, once the interfaces are all made.
     */
    public void initFcController(InitializationContext ic) throws InstantiationException {
        // The cast needs every entry of the list to implement Controller, and the controllers are
        // initialised in list order.
        for (Object controller : ic.controllers) {
            ((Controller) controller).initFcController(ic);
        }
    }
}
