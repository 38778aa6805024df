/*
 * Typed component interface object for TraceManager; its constructors pass the owner, name, type,
 * internal flag and implementation through to the TinfiComponentInterface base.
 */
package org.ow2.frascati.intent.trace.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface of the {@link TraceManager} service.
 */
public class TraceManagerFcInItf extends TinfiComponentInterface<TraceManager> implements TraceManager
{
	public TraceManagerFcInItf()
	{
	}

	public TraceManagerFcInItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}
}
