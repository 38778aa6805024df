package org.ow2.binjiu.description.model.generic;

import java.util.ArrayList;

/**
 * Gives access to the internal list of a container.
 *
 * @param <T>
 */
public interface Container<T> {
    /**
     * Callers receive the container's own list, so changes to it change the container.
     */
    public ArrayList<T> getList();

	public void addElement(T element);

}
