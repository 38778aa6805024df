/*
 * Interceptor shell for MembraneGeneration: the interface declares no methods, so initialization
 * and cloning only set up an empty intent handler map, and each clone keeps the same delegate.
 */
package org.ow2.frascati.component.factory.api;

import java.lang.reflect.Method;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;

/**
 * Interceptor for the {@link MembraneGeneration} interface, which has no method to intercept.
 */
public class MembraneGenerationInterceptorSCAIntent extends TinfiComponentInterceptor<MembraneGeneration> implements MembraneGeneration, Interceptor
{
	/**
	 * Empty because MembraneGeneration has no method, yet initIntentHandlersMap still takes an
	 * array.
	 */
	private static final Method[] METHODS = new Method[0];

	@Override
	public void initFcController( InitializationContext ic )
		throws org.objectweb.fractal.api.factory.InstantiationException
	{
		super.initFcController( ic );
		initIntentHandlersMap( METHODS );
	}

	@Override
	public Object clone()
	{
		MembraneGenerationInterceptorSCAIntent clone = new MembraneGenerationInterceptorSCAIntent();
		// The clone forwards to the same delegate as this interceptor.
		clone.setFcItfDelegate( getFcItfDelegate() );
		initFcClone( clone );
		clone.initIntentHandlersMap( METHODS );
		return( clone );
	}
}
