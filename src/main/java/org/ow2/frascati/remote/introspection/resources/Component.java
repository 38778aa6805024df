/*
 * Resource bean for a component: status stays null until it is set, while ports and children are
 * fixed lists that callers fill through their getters.
 */
package org.ow2.frascati.remote.introspection.resources;

import java.util.ArrayList;
import java.util.List;

/**
 * A component with its life-cycle status, its ports and its sub-components.
 */
public class Component extends Node {

    private String status;

    private final List<Port> ports = new ArrayList<Port>();

    private final List<Component> children = new ArrayList<Component>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list, not a copy, so whatever is added through it changes this resource.
     */
    public List<Port> getPorts() {
        return ports;
    }

    public List<Component> getChildren() {
        return children;
    }
}
