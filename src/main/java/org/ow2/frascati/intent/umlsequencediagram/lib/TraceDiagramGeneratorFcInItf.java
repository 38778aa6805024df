/*
 * Typed component interface object for TraceDiagramGenerator; both constructors hand the owner,
 * name, type, internal flag and implementation to the TinfiComponentInterface base class.
 */
package org.ow2.frascati.intent.umlsequencediagram.lib;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface of the {@link TraceDiagramGenerator} service.
 */
public class TraceDiagramGeneratorFcInItf extends TinfiComponentInterface<TraceDiagramGenerator> implements TraceDiagramGenerator
{
	public TraceDiagramGeneratorFcInItf()
	{
	}

	public TraceDiagramGeneratorFcInItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
