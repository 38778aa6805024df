/*
 * Concrete named entity that keeps the name given when it is built.
 */
package org.ow2.binjiu.description.model.generic;

/**
 * Default NamedEntity
 *
 */
public class DefaultNamedEntity extends AbstractNamedEntity {

    public DefaultNamedEntity(String name) {
        // The name is stored unchanged, including null, and returned by getName.
        super(name);
    }
}
