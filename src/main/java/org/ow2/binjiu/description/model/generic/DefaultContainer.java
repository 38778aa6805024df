package org.ow2.binjiu.description.model.generic;

/**
 * Default container.
 * @param <T>
 */
public class DefaultContainer<T extends NamedEntity> extends AbstractContainer<T> {

}
