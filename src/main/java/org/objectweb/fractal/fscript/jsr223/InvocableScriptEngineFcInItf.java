/*
 * Forwards each InvocableScriptEngine method, covering loading and evaluating scripts, reading and
 * replacing bindings and context, and calling script functions, to the impl field inherited from
 * TinfiComponentInterface. Every method checks impl first. When impl is set, the arguments go to
 * it unchanged, and its result or exception passes straight back.
 */
package org.objectweb.fractal.fscript.jsr223;

import java.io.Reader;
import java.util.Set;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.fscript.InvalidScriptException;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Proxy for the script engine interface. Calls go to impl, which is set once the interface is
 * bound or delegated; each method fails with an explanatory message while nothing is bound.
 */
public class InvocableScriptEngineFcInItf
	extends TinfiComponentInterface<InvocableScriptEngine>
	implements InvocableScriptEngine
{
	/**
	 * The fields stay as the superclass's no-argument constructor leaves them, so impl has to be
	 * set before any method below can succeed.
	 */
	public InvocableScriptEngineFcInItf ()
	{
	}

	public InvocableScriptEngineFcInItf (Component component, String name,
			Type type, boolean internal, Object interceptor)
	{
		super(component, name, type, internal, interceptor);
	}

	public Set<String> load(Reader reader)
		throws InvalidScriptException
	{
		// impl is read on each call, so a later change of target takes effect from the next call.
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// An InvalidScriptException from the target passes through unchanged.
		return impl.load(reader);
	}

	public Set<String> load(String script)
		throws InvalidScriptException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.load(script);
	}

	public Object eval(String script, ScriptContext context)
		throws ScriptException
	{
		// A ScriptException, and any unchecked exception of the target, reaches the caller
		// unwrapped.
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.eval(script, context);
	}

	public Object eval(Reader reader, ScriptContext context)
		throws ScriptException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.eval(reader, context);
	}

	public Object eval(String script)
		throws ScriptException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Under JSR 223, the evaluation forms without a context or bindings use the engine's own
		// default context.
		return impl.eval(script);
	}

	public Object eval(Reader reader)
		throws ScriptException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.eval(reader);
	}

	public Object eval(String script, Bindings bindings)
		throws ScriptException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Under JSR 223, the given bindings serve as the engine scope for this one evaluation.
		return impl.eval(script, bindings);
	}

	public Object eval(Reader reader, Bindings bindings)
		throws ScriptException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.eval(reader, bindings);
	}

	public void put(String key, Object value)
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Under JSR 223, put stores the value in the engine-scope bindings of the target.
		impl.put(key, value);
	}

	public Object get(String key)
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.get(key);
	}

	public Bindings getBindings(int scope)
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The scope is passed as given; JSR 223 engines reject a scope they do not know with an
		// IllegalArgumentException.
		return impl.getBindings(scope);
	}

	public void setBindings(Bindings bindings, int scope)
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.setBindings(bindings, scope);
	}

	public Bindings createBindings()
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.createBindings();
	}

	public ScriptContext getContext()
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.getContext();
	}

	public void setContext(ScriptContext context)
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		impl.setContext(context);
	}

	public ScriptEngineFactory getFactory()
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.getFactory();
	}

	public Object invokeMethod(Object thiz, String name, Object... args)
		throws ScriptException, NoSuchMethodException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// args goes on as the same array, not spread again. For example, invokeMethod(obj, "f", 1,
		// 2) gives args = {1, 2}, and the target receives that array.
		return impl.invokeMethod(thiz, name, args);
	}

	public Object invokeFunction(String name, Object... args)
		throws ScriptException, NoSuchMethodException
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Same varargs handling as invokeMethod, with no receiver object.
		return impl.invokeFunction(name, args);
	}

	public <T> T getInterface(Class<T> clasz)
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Under JSR 223, the result is null when the script does not implement clasz, and that
		// null is returned unchanged.
		return impl.getInterface(clasz);
	}

	public <T> T getInterface(Object thiz, Class<T> clasz)
	{
		if (impl == null) {
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		return impl.getInterface(thiz, clasz);
	}
}
