package org.ow2.binjiu.description.model.generic;

import java.util.ArrayList;

/**
 * An entity which is both named and a container of NamedEntity.
 * Default implementations are provided and can be overriden.
 * @param <T>
 */
public abstract class NamedContainer< T extends  NamedEntity> implements NamedEntity, Container<T> {
    private AbstractNamedEntity namedEntity;
    /**
     * Each instance owns its own list from construction, so getList never needs a null check.
     */
    private AbstractContainer<T> container = new DefaultContainer<>();
	/**
	 * Creates a new NamedContainer with name given in parameter
	 * @param name
	 */
	public NamedContainer(String name) {
	    // Naming is delegated to a separate entity while elements go to the container, so either
	    // part can be replaced independently.
	    this.namedEntity = new DefaultNamedEntity(name);
	}

    /* (non-Javadoc)
     *
     * @see org.ow2.binjiu.description.model.generic.NamedEntity#getName()
     */
    public String getName() {
       return this.namedEntity.getName();
    }

    public ArrayList<T> getList(){
        return this.container.getList();
    }

    /**
     * Elements are forwarded unchanged; duplicate names are not rejected here.
     */
    public void addElement(T element){
        this.container.addElement(element);

    }
}
