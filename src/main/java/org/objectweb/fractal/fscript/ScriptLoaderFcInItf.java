/*
 * Server-side interface object for ScriptLoader. Each load overload checks that the impl reference
 * inherited from TinfiComponentInterface is set, then forwards the call unchanged, so results and
 * InvalidScriptException pass straight through.
 */
package org.objectweb.fractal.fscript;

import java.io.Reader;
import java.util.Set;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

public class ScriptLoaderFcInItf 
	extends TinfiComponentInterface<ScriptLoader>
	implements ScriptLoader
{
	public ScriptLoaderFcInItf () 
	{
	}
	
	public ScriptLoaderFcInItf (Component component, String name, 
			Type type, boolean internal, Object interceptor) 
	{
		super(component, name, type, internal, interceptor);
	}

    @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<String> load(Reader reader)
		throws InvalidScriptException
	{
		// impl is null while the complementary interface is unbound. This check throws a
		// NullPointerException with a descriptive message instead of a bare one.
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		return impl.load(reader);
	}

    @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<String> load(String script)
		throws InvalidScriptException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		return impl.load(script);
	}

}
