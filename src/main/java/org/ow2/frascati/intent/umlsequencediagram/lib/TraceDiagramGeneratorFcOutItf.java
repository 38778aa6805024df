package org.ow2.frascati.intent.umlsequencediagram.lib;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link TraceDiagramGenerator} service.
 */
public class TraceDiagramGeneratorFcOutItf extends TraceDiagramGeneratorFcInItf
{
	public TraceDiagramGeneratorFcOutItf()
	{
	}

	public TraceDiagramGeneratorFcOutItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
