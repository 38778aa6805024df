/*
 * Keeps the sub-component list and the internal interfaces of a composite. Adding or removing a
 * sub-component updates the list and tells the sub-component's super-controller about this
 * composite, using the "component" interface captured at initialization. Internal interfaces come
 * straight from the initialization context; an unknown name throws NoSuchInterfaceException.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;

/**
 * The sub-components of a composite and its internal interfaces.
 */
public class ContentControllerImpl implements ContentController, Controller {

    /**
     * This composite's own Component interface, passed to each sub-component's super-controller as
     * the parent.
     */
    private Component component;

    private Map<?, ?> internalInterfaces;

    /**
     * Insertion order is kept and is the order in which the lifecycle controller starts and stops
     * the sub-components.
     */
    private List<Component> subComponents = new ArrayList<Component>();

    public void initFcController(InitializationContext ic) {
        component = (Component) ic.interfaces.get("component");
        internalInterfaces = ic.internalInterfaces;
    }

    public Object[] getFcInternalInterfaces() {
        return internalInterfaces.values().toArray();
    }

    public Object getFcInternalInterface(String name) throws NoSuchInterfaceException {
        Object itf = internalInterfaces.get(name);
        if (itf == null) {
            throw new NoSuchInterfaceException(name);
        }
        return itf;
    }

    public Component[] getFcSubComponents() {
        // Returns a new array on each call, so changing it leaves the list as it is.
        return subComponents.toArray(new Component[subComponents.size()]);
    }

    public void addFcSubComponent(Component subComponent) throws IllegalContentException {
        // Uses equals through contains, so adding the same component twice is refused.
        if (subComponents.contains(subComponent)) {
            throw new IllegalContentException("Already a sub-component");
        }
        subComponents.add(subComponent);
        superController(subComponent).addedToFc(component);
    }

    public void removeFcSubComponent(Component subComponent) throws IllegalContentException {
        // remove returns false when the component is absent, so removing a non-member throws and
        // sends no notification.
        if (!subComponents.remove(subComponent)) {
            throw new IllegalContentException("Not a sub-component");
        }
        superController(subComponent).removedFromFc(component);
    }

    /**
     * A component without a "super-controller" interface cannot be notified, so it is reported as
     * illegal content.
     */
    private static SuperControllerNotifier superController(Component component) throws IllegalContentException {
        try {
            return (SuperControllerNotifier) component.getFcInterface("super-controller");
        } catch (NoSuchInterfaceException e) {
            throw new IllegalContentException("The component has no super controller");
        }
    }
}
