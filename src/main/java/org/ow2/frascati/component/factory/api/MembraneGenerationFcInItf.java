/*
 * Typed component interface object for MembraneGeneration; both constructors pass their arguments
 * through to the TinfiComponentInterface base: owner, name, type, internal flag and
 * implementation.
 */
package org.ow2.frascati.component.factory.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface of the {@link MembraneGeneration} service.
 */
public class MembraneGenerationFcInItf extends TinfiComponentInterface<MembraneGeneration> implements MembraneGeneration
{
	public MembraneGenerationFcInItf()
	{
	}

	public MembraneGenerationFcInItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
