/*
 * A named container whose elements are actions; addAction only passes its argument to addElement.
 */
package org.ow2.binjiu.description.model;

import org.ow2.binjiu.description.model.generic.NamedContainer;

/**
 * A service, container of actions.
 *
 */
public class Service extends NamedContainer<Action> {

    public Service(String name) {
        super(name);
    }

    public void addAction(Action action) {
        addElement(action);
    }
}
