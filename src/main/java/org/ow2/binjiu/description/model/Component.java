/*
 * A named container whose elements are services; addService only passes its argument to
 * addElement.
 */
package org.ow2.binjiu.description.model;

import org.ow2.binjiu.description.model.generic.NamedContainer;

/**
 * A component, container of services.
 *
 */
public class Component extends NamedContainer<Service> {

    public Component(String name) {
        super(name);
    }

    public void addService(Service service) {
        addElement(service);
    }
}
