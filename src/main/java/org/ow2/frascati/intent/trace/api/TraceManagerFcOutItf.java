package org.ow2.frascati.intent.trace.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the {@link TraceManager} service.
 */
public class TraceManagerFcOutItf extends TraceManagerFcInItf
{
	public TraceManagerFcOutItf()
	{
	}

	public TraceManagerFcOutItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
