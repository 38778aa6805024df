/*
 * Service reference for ScriptLoader that acts as the service itself. Both load overloads forward
 * to the service given at construction.
 */
package org.objectweb.fractal.fscript;

import java.io.Reader;
import java.util.Set;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class ScriptLoaderFcSR 
	extends ServiceReferenceImpl<ScriptLoader>
	implements ScriptLoader
{
		
	public ScriptLoaderFcSR (Class<ScriptLoader> businessInterface, ScriptLoader service)
	{
		super(businessInterface, service);
	}
	
	@Override
	public ScriptLoader getService ()
	{
		// Returns this wrapper rather than the raw service, so callers always go through the
		// forwarding methods below.
		return this;
	}
	
    @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<String> load(Reader reader)
		throws InvalidScriptException
	{
		return service.load(reader);
	}

    @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<String> load(String script)
		throws InvalidScriptException
	{
		return service.load(script);
	}

}
