/*
 * Keeps the arguments and the return values of a named action in two separate containers, so a
 * variable added as an argument never appears among the returns. Each getter returns whatever its
 * container's getList gives.
 */
package org.ow2.binjiu.description.model;

import java.util.ArrayList;

import org.ow2.binjiu.description.model.generic.AbstractNamedEntity;
import org.ow2.binjiu.description.model.generic.DefaultContainer;

/**
 * An action of a service, with its arguments and its return values.
 *
 */
public class Action extends AbstractNamedEntity {

    private DefaultContainer<Variable> arguments = new DefaultContainer<Variable>();

    private DefaultContainer<Variable> returns = new DefaultContainer<Variable>();

    public Action(String name) {
        super(name);
    }

    public void addArgument(Variable argument) {
        arguments.addElement(argument);
    }

    public void addReturn(Variable value) {
        returns.addElement(value);
    }

    public ArrayList<Variable> getArguments() {
        return arguments.getList();
    }

    public ArrayList<Variable> getReturns() {
        return returns.getList();
    }
}
