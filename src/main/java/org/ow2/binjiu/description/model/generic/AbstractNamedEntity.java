package org.ow2.binjiu.description.model.generic;

/**
 * Implementation of a NamedEntity.
 *
 */
public class AbstractNamedEntity implements NamedEntity {

    private String name;

    /**
     * @see org.ow2.binjiu.description.model.generic.NamedEntity#getName()
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name of the entity
     */
    public AbstractNamedEntity (String name) {
        // The name is stored as given, with no null check, and has no setter, so it stays fixed.
        this.name = name;
    }
}
