/*
 * Routes each CompositeManager call either straight to the delegate or through a chain of intent
 * handlers. METHODS holds the reflective Method objects once per class, and initFcController or
 * clone registers them in the handler map. Each business method looks up its handler list by
 * index. With no handlers it calls the delegate impl directly; otherwise it builds an
 * IntentJoinPointImpl from the handlers, the owning component, this interface, the delegate and
 * the arguments, and proceed() produces the result.
 */
package org.ow2.frascati.assembly.factory.api;

import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Interceptor for the {@link CompositeManager} interface. Runs the registered intent handlers,
 * if any, around each call.
 */
public class CompositeManagerInterceptorSCAIntent extends TinfiComponentInterceptor<CompositeManager> implements CompositeManager, Interceptor
{
	// 0 is getComposite, 1 getComposites and 2 getContribution.
	private static Method[] METHODS;

	/**
	 * The lookups run once, when the class is loaded; a missing method name ends class
	 * initialization with an ExceptionInInitializerError wrapping the TinfiRuntimeException.
	 */
	static
	{
		try
		{
			// Each business method reads a fixed index into this array, so adding or reordering
			// entries means changing those METHODS[i] lookups too.
			METHODS = new Method[]
			{
				CompositeManager.class.getMethod( "getComposite", String.class ),
				CompositeManager.class.getMethod( "getComposites" ),
				CompositeManager.class.getMethod( "getContribution", String.class )
			};
		}
		catch( NoSuchMethodException e )
		{
			throw( new TinfiRuntimeException( e ) );
		}
	}

	@Override
	public void initFcController( InitializationContext ic )
		throws org.objectweb.fractal.api.factory.InstantiationException
	{
		super.initFcController( ic );
		// Keys the handler map by exactly the Method objects the business methods later look up.
		initIntentHandlersMap( METHODS );
	}

	@Override
	public Object clone()
	{
		CompositeManagerInterceptorSCAIntent clone = new CompositeManagerInterceptorSCAIntent();
		clone.setFcItfDelegate( getFcItfDelegate() );
		initFcClone( clone );
		// The clone's handler map is set up by the same call that initFcController uses.
		clone.initIntentHandlersMap( METHODS );
		return( clone );
	}

	public Component getComposite( String name ) throws ManagerException
	{
		List<IntentHandler> handlers = intentHandlersMap.get( METHODS[ 0 ] );
		try
		{
			// An empty list skips building the join point on the common path.
			if( handlers.size() == 0 )
			{
				// No intent handlers: call the delegate.
				return( impl.getComposite( name ) );
			}
			IntentJoinPointImpl<CompositeManager> ijp = new IntentJoinPointImpl<CompositeManager>();
			ijp.init( handlers, getFcComponent(), getFcItf(), impl, METHODS[ 0 ], new Object[] { name } );
			return( (Component) ijp.proceed() );
		}
		catch( Throwable t )
		{
			// ManagerException is the one checked exception getComposite declares, so it passes
			// through unchanged; any other checked Throwable, and any Error, is wrapped in
			// TinfiRuntimeException.
			if( t instanceof ManagerException )
			{
				throw( (ManagerException) t );
			}
			if( t instanceof RuntimeException )
			{
				throw( (RuntimeException) t );
			}
			throw( new TinfiRuntimeException( t ) );
		}
	}

	public Component[] getComposites()
	{
		List<IntentHandler> handlers = intentHandlersMap.get( METHODS[ 1 ] );
		try
		{
			if( handlers.size() == 0 )
			{
				// No intent handlers: call the delegate.
				return( impl.getComposites() );
			}
			IntentJoinPointImpl<CompositeManager> ijp = new IntentJoinPointImpl<CompositeManager>();
			ijp.init( handlers, getFcComponent(), getFcItf(), impl, METHODS[ 1 ], new Object[] {} );
			return( (Component[]) ijp.proceed() );
		}
		catch( Throwable t )
		{
			// getComposites declares no checked exception, so even a ManagerException raised
			// inside a handler ends up wrapped.
			if( t instanceof RuntimeException )
			{
				throw( (RuntimeException) t );
			}
			throw( new TinfiRuntimeException( t ) );
		}
	}

	public void getContribution( String contribution ) throws ManagerException
	{
		List<IntentHandler> handlers = intentHandlersMap.get( METHODS[ 2 ] );
		try
		{
			if( handlers.size() == 0 )
			{
				// No intent handlers: call the delegate.
				impl.getContribution( contribution );
				return;
			}
			IntentJoinPointImpl<CompositeManager> ijp = new IntentJoinPointImpl<CompositeManager>();
			ijp.init( handlers, getFcComponent(), getFcItf(), impl, METHODS[ 2 ], new Object[] { contribution } );
			// The value from proceed() is dropped because getContribution returns void.
			ijp.proceed();
		}
		catch( Throwable t )
		{
			if( t instanceof ManagerException )
			{
				throw( (ManagerException) t );
			}
			if( t instanceof RuntimeException )
			{
				throw( (RuntimeException) t );
			}
			throw( new TinfiRuntimeException( t ) );
		}
	}
}
