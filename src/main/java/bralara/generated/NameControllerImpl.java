/*
 * Stores the component's name, which is null until setFcName is called; initialization sets
 * nothing.
 */
package bralara.generated;

import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;

/**
 * Holds the name of the component.
 */
public class NameControllerImpl implements NameController, Controller {

    private String name;

    public void initFcController(InitializationContext ic) {
    }

    public String getFcName() {
        return name;
    }

    public void setFcName(String name) {
        this.name = name;
    }
}
