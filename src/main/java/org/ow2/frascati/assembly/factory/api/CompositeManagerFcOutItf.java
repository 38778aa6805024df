package org.ow2.frascati.assembly.factory.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link CompositeManager} service.
 */
public class CompositeManagerFcOutItf extends CompositeManagerFcInItf
{
	public CompositeManagerFcOutItf()
	{
	}

	public CompositeManagerFcOutItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
