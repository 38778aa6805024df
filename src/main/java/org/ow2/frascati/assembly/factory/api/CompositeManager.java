package org.ow2.frascati.assembly.factory.api;

import org.objectweb.fractal.api.Component;

/**
 * Service that manages the composites of the domain.
 */
public interface CompositeManager
{
	Component getComposite( String name ) throws ManagerException;

	Component[] getComposites();

	void getContribution( String contribution ) throws ManagerException;
}
