/*
 * Passes each property value set on the component to the content controller, which it looks up at
 * initialisation. A setValue call before initFcController finds the field null and throws a
 * NullPointerException.
 */
package bralara.generated;

import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

/**
 * Property controller of a primitive: a value reaches the content through the content controller.
 */
public class SCAPrimitivePropertyControllerImpl implements SCAPropertyController, Controller {

    private SCAContentControllerImpl contentController;

    public void initFcController(InitializationContext ic) throws InstantiationException {
        // The cast needs getInterface to yield the SCAContentControllerImpl object itself;
        // anything else raises a ClassCastException.
        contentController = (SCAContentControllerImpl) ic.getInterface("/sca-content-controller");
    }

    public void setValue(String name, Object value) {
        contentController.setPropertyValue(name, value);
    }
}
