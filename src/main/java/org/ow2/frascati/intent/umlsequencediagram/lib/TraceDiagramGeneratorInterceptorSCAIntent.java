/*
 * Interceptor shell for TraceDiagramGenerator: the interface declares no methods, so
 * initFcController and clone only build an empty intent handler map, and each clone forwards to
 * this interceptor's delegate.
 */
package org.ow2.frascati.intent.umlsequencediagram.lib;

import java.lang.reflect.Method;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;

/**
 * Interceptor for the {@link TraceDiagramGenerator} interface, which has no method to intercept.
 */
public class TraceDiagramGeneratorInterceptorSCAIntent extends TinfiComponentInterceptor<TraceDiagramGenerator> implements TraceDiagramGenerator, Interceptor
{
	/**
	 * Empty because TraceDiagramGenerator declares no method.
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
		TraceDiagramGeneratorInterceptorSCAIntent clone = new TraceDiagramGeneratorInterceptorSCAIntent();
		clone.setFcItfDelegate( getFcItfDelegate() );
		initFcClone( clone );
		clone.initIntentHandlersMap( METHODS );
		return( clone );
	}
}
