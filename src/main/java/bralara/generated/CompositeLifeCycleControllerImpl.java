/*
 * Starts and stops a composite by first applying the same change to each sub-component, then to
 * the composite itself. Sub-components are read from the content controller taken at
 * initialization, and each one's own lifecycle controller is called, so nested composites recurse
 * down the tree.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.util.Fractal;

/**
 * Lifecycle of a composite: starting or stopping it starts or stops its sub-components first.
 */
public class CompositeLifeCycleControllerImpl extends SCALifeCycleControllerImpl {

    private ContentController contentController;

    public void initFcController(InitializationContext ic) {
        // Taken from the interface map at initialization, because the sub-components can change
        // after that and are read again on every start or stop.
        contentController = (ContentController) ic.interfaces.get("content-controller");
    }

    public void startFc() throws IllegalLifeCycleException {
        // Sub-components go first; if one of them throws, the composite is not marked started.
        setFcSubComponentsStarted(true);
        setFcStarted();
    }

    public void stopFc() throws IllegalLifeCycleException {
        setFcSubComponentsStarted(false);
        setFcStopped();
    }

    private void setFcSubComponentsStarted(boolean started) throws IllegalLifeCycleException {
        // Iterates over the array that getFcSubComponents returns, in insertion order; an
        // exception from one sub-component stops the loop, leaving the earlier ones changed.
        for (Component subComponent : contentController.getFcSubComponents()) {
            try {
                LifeCycleController lifeCycleController = Fractal.getLifeCycleController(subComponent);
                if (started) {
                    lifeCycleController.startFc();
                } else {
                    lifeCycleController.stopFc();
                }
            } catch (NoSuchInterfaceException e) {
                // a sub-component without a lifecycle controller has no state to change
            }
        }
    }
}
