package org.objectweb.fractal.fscript;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the script loader.
 */
public class ScriptLoaderFcOutItf extends ScriptLoaderFcInItf
{
	public ScriptLoaderFcOutItf ()
	{
	}

	public ScriptLoaderFcOutItf (Component component, String name,
			Type type, boolean internal, Object interceptor)
	{
		super(component, name, type, internal, interceptor);
	}
}
