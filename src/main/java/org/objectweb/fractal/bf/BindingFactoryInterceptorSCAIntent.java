/*
 * Builds the intent handler map of a service with no methods from an empty method array, both when
 * the interceptor is initialised and when it is cloned.
 */
package org.objectweb.fractal.bf;

import java.lang.reflect.Method;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;

/**
 * Interceptor for the {@link BindingFactory} interface, which has no method to intercept.
 */
public class BindingFactoryInterceptorSCAIntent extends TinfiComponentInterceptor<BindingFactory> implements BindingFactory, Interceptor
{
	/**
	 * One shared array; it is empty because the interface declares no method.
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
		BindingFactoryInterceptorSCAIntent clone = new BindingFactoryInterceptorSCAIntent();
		// The clone gets the same delegate, then base-class cloning, then the same
		// initIntentHandlersMap call that initFcController makes for the original.
		clone.setFcItfDelegate( getFcItfDelegate() );
		initFcClone( clone );
		clone.initIntentHandlersMap( METHODS );
		return( clone );
	}
}
