package org.ow2.frascati.intent.api;

import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Interceptor for the Weaver interface. Runs the registered intent handlers,
 * if any, around calls to weave/unweave.
 */
public class WeaverInterceptorSCAIntent
	extends TinfiComponentInterceptor<Weaver>
	implements Weaver, Interceptor
{
	// Methods weave and unweave.
	private static Method[] METHODS;

	// Get references to methods weave and unweave.
	static
	{
		try
		{
			// The indexes are fixed: 0 is weave and 1 is unweave. The methods below rely on this
			// order when they look up handlers.
			METHODS = new Method[]
			{
				Weaver.class.getMethod( "weave", Component.class ),
				Weaver.class.getMethod( "unweave", Component.class )
			};
		}
		catch( NoSuchMethodException e )
		{
			// Turns a missing method into an unchecked error during class initialization.
			throw( new TinfiRuntimeException( e ) );
		}
	}

	/**
	 * Constructs an WeaverInterceptor object.
	 */
	public WeaverInterceptorSCAIntent()
	{
		super();
	}

	/**
	 * Constructs an WeaverInterceptor object.
	 * 
	 * @param obj the delegate of this interceptor.
	 */
	private WeaverInterceptorSCAIntent( Object obj )
	{
		super();
		// Only used by clone, to copy the delegate.
		setFcItfDelegate( obj );
	}

	/*
	 * (non-Javadoc)
	 * @see org.ow2.frascati.tinfi.TinfiComponentInterceptor#initFcController(org.objectweb.fractal.julia.InitializationContext)
	 */
	@Override
	public void initFcController(
		InitializationContext ic )
		throws org.objectweb.fractal.api.factory.InstantiationException
	{
		super.initFcController( ic );
		// The handler map can be built only after the base initialization, and it is keyed by
		// METHODS.
		initIntentHandlersMap( METHODS );
	}

	/*
	 * (non-Javadoc)
	 * @see org.ow2.frascati.tinfi.TinfiComponentInterceptor#clone()
	 */
	@Override
	public Object clone()
	{
		// The clone gets a fresh handler map for the same methods and does not share the
		// original's lists.
		WeaverInterceptorSCAIntent clone = new WeaverInterceptorSCAIntent( getFcItfDelegate() );
		initFcClone( clone );
		clone.initIntentHandlersMap( METHODS );
		
		return( clone );
	}

	/*
	 * (non-Javadoc)
	 * @see org.ow2.frascati.intent.api.Weaver#weave(Component)
	 */
	public void weave( Component comp )
		throws WeaverException
	{
		List<IntentHandler> handlers =
			intentHandlersMap.get( METHODS[ 0 ] );
		try
		{
            // handlers is expected to be non-null. initIntentHandlersMap has to have run,
            // otherwise this throws.
            if ( handlers.size() == 0 )
			{
				// No intent-handlers: call the base-component.
				impl.weave( comp );
			}
			else
			{
				Component _comp_ = getFcComponent();
				Interface _itf_ = getFcItf();

				/*
				 * Call the intent-handlers that have registered or have been
				 * dynamically injected. Use the IntentJoinPoint as a trampoline.
				 */
				IntentJoinPointImpl<Weaver> ijp =
					new IntentJoinPointImpl<Weaver>();
				
				// The join point runs the handler chain. The last proceed reaches impl with the
				// original argument.
				ijp.init(
					handlers, _comp_, _itf_, impl, METHODS[ 0 ],
					new Object[]
					{
						comp
					} );
				ijp.proceed();
			}
		}
		catch( Throwable t )
		{
			// The declared WeaverException and unchecked exceptions are rethrown unchanged. Any
			// other Throwable is wrapped, because the interface cannot declare it.
			if( t instanceof WeaverException )
			{
				throw( (WeaverException) t );
			}
			else if( t instanceof RuntimeException )
			{
				throw( (RuntimeException) t );
			}
			else
			{
				throw( new TinfiRuntimeException( t ) );
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.ow2.frascati.intent.api.Weaver#unweave(Component)
	 */
	public void unweave( Component comp )
		throws WeaverException
	{
		List<IntentHandler> handlers =
			intentHandlersMap.get( METHODS[ 1 ] );
		try
		{
			// Same dispatch as weave, using METHODS[1].
			if ( handlers.size() == 0 )
			{
				// No intent-handlers: call the base-component.
				impl.unweave( comp );
			}
			else
			{
				Component _comp_ = getFcComponent();
				Interface _itf_ = getFcItf();

				/*
				 * Call the intent-handlers that have registered or have been
				 * dynamically injected. Use the IntentJoinPoint as a trampoline.
				 */
				IntentJoinPointImpl<Weaver> ijp =
					new IntentJoinPointImpl<Weaver>();
				
				ijp.init(
					handlers, _comp_, _itf_, impl, METHODS[ 1 ],
					new Object[]
					{
						comp
					} );
				ijp.proceed();
			}
		}
		catch( Throwable t )
		{
			// Same exception handling as weave.
			if( t instanceof WeaverException )
			{
				throw( (WeaverException) t );
			}
			else if( t instanceof RuntimeException )
			{
				throw( (RuntimeException) t );
			}
			else
			{
				throw( new TinfiRuntimeException( t ) );
			}
		}
	}

}
