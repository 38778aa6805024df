/*
 * Keeps a list of the composites that contain the component. The list is changed by the added and
 * removed notifications and copied into a new array on each query.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;

/**
 * The composites that hold the component, as their content controllers report them.
 */
public class SuperControllerImpl implements SuperControllerNotifier, Controller {

    private List<Component> parents = new ArrayList<Component>();

    public void initFcController(InitializationContext ic) {
    }

    public Component[] getFcSuperComponents() {
        // The array is new on each call, so callers cannot change the list through it. A parent
        // added twice appears twice, and one removedFromFc drops one copy.
        return parents.toArray(new Component[parents.size()]);
    }

    public void addedToFc(Component parent) {
        parents.add(parent);
    }

    public void removedFromFc(Component parent) {
        parents.remove(parent);
    }
}
