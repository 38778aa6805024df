/*
 * Adds no behaviour to InvocableScriptEngineFcInItf. Both constructors only pass their arguments
 * up, so every call is checked and forwarded exactly as in the parent class.
 */
package org.objectweb.fractal.fscript.jsr223;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Client and internal component interface of the script engine.
 */
public class InvocableScriptEngineFcOutItf extends InvocableScriptEngineFcInItf
{
	public InvocableScriptEngineFcOutItf ()
	{
	}

	public InvocableScriptEngineFcOutItf (Component component, String name,
			Type type, boolean internal, Object interceptor)
	{
		super(component, name, type, internal, interceptor);
	}
}
