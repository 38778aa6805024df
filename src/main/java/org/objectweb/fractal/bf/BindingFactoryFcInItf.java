/*
 * Wraps a BindingFactory target as a Tinfi component interface. The service declares no methods,
 * so the class has only two constructors, which pass everything to TinfiComponentInterface.
 */
package org.objectweb.fractal.bf;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface of the {@link BindingFactory} service.
 */
public class BindingFactoryFcInItf extends TinfiComponentInterface<BindingFactory> implements BindingFactory
{
	public BindingFactoryFcInItf()
	{
	}

	public BindingFactoryFcInItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
