package org.objectweb.fractal.bf;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link BindingFactory} service.
 */
public class BindingFactoryFcOutItf extends BindingFactoryFcInItf
{
	public BindingFactoryFcOutItf()
	{
	}

	public BindingFactoryFcOutItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
