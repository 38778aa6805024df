/*
 * Implements the Component interface of a Julia component using the type and the interface map
 * that the initialization context supplies. initFcController must run first, since both lookups
 * read those two fields; getFcInterfaces walks the type and skips hidden names, and getFcInterface
 * looks a name up directly and throws when it is missing.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;

/**
 * The component controller: the type of the component and its external interfaces.
 */
public class ComponentImpl implements Component, Controller {

    private Type type;

    /**
     * Maps interface names to interface objects, including the hidden ones whose names start with
     * '/'.
     */
    private Map<?, ?> interfaces;

    public void initFcController(InitializationContext ic) {
        type = ic.type;
        interfaces = ic.interfaces;
    }

    public Type getFcType() {
        return type;
    }

    /**
     * The interfaces of the type, in its order; names that start with '/' are hidden.
     */
    public Object[] getFcInterfaces() {
        List<Object> result = new ArrayList<Object>();
        for (InterfaceType itfType : ((ComponentType) type).getFcInterfaceTypes()) {
            // Hidden names are left out here but can still be fetched by name through
            // getFcInterface.
            if (!itfType.getFcItfName().startsWith("/")) {
                result.add(interfaces.get(itfType.getFcItfName()));
            }
        }
        return result.toArray();
    }

    public Object getFcInterface(String name) throws NoSuchInterfaceException {
        Object itf = interfaces.get(name);
        // A name absent from the map, or mapped to null, is reported as missing.
        if (itf == null) {
            throw new NoSuchInterfaceException(name);
        }
        return itf;
    }
}
