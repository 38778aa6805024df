package org.ow2.frascati.assembly.factory.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link ClassLoaderManager} service.
 */
public class ClassLoaderManagerFcOutItf extends ClassLoaderManagerFcInItf
{
	public ClassLoaderManagerFcOutItf()
	{
	}

	public ClassLoaderManagerFcOutItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
