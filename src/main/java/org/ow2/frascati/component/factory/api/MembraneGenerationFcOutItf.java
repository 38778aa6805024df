package org.ow2.frascati.component.factory.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link MembraneGeneration} service.
 */
public class MembraneGenerationFcOutItf extends MembraneGenerationFcInItf
{
	public MembraneGenerationFcOutItf()
	{
	}

	public MembraneGenerationFcOutItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
