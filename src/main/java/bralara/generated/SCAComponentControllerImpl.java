package bralara.generated;

import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;

/**
 * The sca-component-controller of a component; nothing in this code calls it yet.
 */
public class SCAComponentControllerImpl implements Controller {

    public void initFcController(InitializationContext ic) {
    }
}
