package org.ow2.binjiu.description.model;

/**
 * Types of the variables of the model.
 *
 */
public enum Type {
    INTEGER, REAL, BOOLEAN, STRING
}
