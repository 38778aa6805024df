package org.ow2.frascati.remote.introspection.resources;

/**
 * A named element of the domain.
 */
public class Node {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
