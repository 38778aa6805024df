/*
 * Wraps a ClassLoaderManager target as a Tinfi component interface. The service declares no
 * methods, so the class has only two constructors, which pass everything to
 * TinfiComponentInterface.
 */
package org.ow2.frascati.assembly.factory.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface of the {@link ClassLoaderManager} service.
 */
public class ClassLoaderManagerFcInItf extends TinfiComponentInterface<ClassLoaderManager> implements ClassLoaderManager
{
	public ClassLoaderManagerFcInItf()
	{
	}

	public ClassLoaderManagerFcInItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
