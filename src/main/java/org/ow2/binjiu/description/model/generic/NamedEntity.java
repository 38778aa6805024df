package org.ow2.binjiu.description.model.generic;

/**
 * A named entity.
 *
 */
public interface NamedEntity {

	/**
	 * Return the name of the current entity
	 * @return the name of the entity
	 */
	public String getName();
		
}
