package bralara.generated;

import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

/**
 * Property controller of a composite: a composite has no content, so a value has nothing to set.
 */
public class SCACompositePropertyControllerImpl implements SCAPropertyController, Controller {

    public void initFcController(InitializationContext ic) {
    }

    public void setValue(String name, Object value) {
    }
}
