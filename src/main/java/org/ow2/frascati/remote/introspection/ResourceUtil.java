package org.ow2.frascati.remote.introspection;

import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.remote.introspection.resources.Component;
import org.ow2.frascati.remote.introspection.resources.Port;

/**
 * Builds the resources that describe components and their interfaces.
 */
public class ResourceUtil {

    /**
     * The name and life-cycle status of a component; a field stays null when the component has no
     * controller for it.
     */
    public static Component getComponentResource(org.objectweb.fractal.api.Component comp) {
        Component resource = new Component();
        try {
            resource.setName(Fractal.getNameController(comp).getFcName());
        } catch (NoSuchInterfaceException e) {
        }
        try {
            resource.setStatus(Fractal.getLifeCycleController(comp).getFcState());
        } catch (NoSuchInterfaceException e) {
        }
        return resource;
    }

    /**
     * The component resource with a port for each business interface and a child for each
     * sub-component; null for a null component.
     */
    public static Component getFullComponentResource(org.objectweb.fractal.api.Component comp) {
        if (comp == null) {
            return null;
        }
        Component resource = getComponentResource(comp);
        for (Object itf : comp.getFcInterfaces()) {
            String name = ((Interface) itf).getFcItfName();
            // Control interfaces are not ports.
            if (!name.equals("component") && !name.endsWith("-controller") && !name.startsWith("/")) {
                resource.getPorts().add(getPortResource((Interface) itf));
            }
        }
        try {
            for (org.objectweb.fractal.api.Component child : Fractal.getContentController(comp).getFcSubComponents()) {
                resource.getChildren().add(getComponentResource(child));
            }
        } catch (NoSuchInterfaceException e) {
            // A primitive component has no sub-component.
        }
        return resource;
    }

    /**
     * The name, signature and role of an interface.
     */
    public static Port getPortResource(Interface itf) {
        InterfaceType type = (InterfaceType) itf.getFcItfType();
        Port port = new Port();
        port.setName(itf.getFcItfName());
        port.setSignature(type.getFcItfSignature());
        port.setClient(type.isFcClientItf());
        return port;
    }
}
