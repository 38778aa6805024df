package org.ow2.binjiu.description.model.generic;

import java.util.ArrayList;

/**
 * Implementation of a Container, backed by a list.
 *
 * @param <T>
 */
public abstract class AbstractContainer<T> implements Container<T> {

    private ArrayList<T> list = new ArrayList<T>();

    /**
     * @see org.ow2.binjiu.description.model.generic.Container#getList()
     */
    public ArrayList<T> getList() {
        return list;
    }

    /**
     * @see org.ow2.binjiu.description.model.generic.Container#addElement(java.lang.Object)
     */
    public void addElement(T element) {
        list.add(element);
    }
}
