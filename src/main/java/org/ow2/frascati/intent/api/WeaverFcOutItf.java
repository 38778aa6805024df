package org.ow2.frascati.intent.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the Weaver service.
 */
public class WeaverFcOutItf extends WeaverFcInItf
{
	public WeaverFcOutItf()
	{
		super();
	}

	public WeaverFcOutItf(
		Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
