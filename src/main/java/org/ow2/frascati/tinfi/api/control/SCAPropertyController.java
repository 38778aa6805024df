package org.ow2.frascati.tinfi.api.control;

/**
 * Sets the values of the properties of a component.
 */
public interface SCAPropertyController {

    void setValue(String name, Object value);
}
