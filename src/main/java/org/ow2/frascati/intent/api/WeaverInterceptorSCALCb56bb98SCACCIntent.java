package org.ow2.frascati.intent.api;

import java.lang.reflect.Method;
import java.util.List;

import bralara.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Interceptor for the Weaver interface. Tracks invocations with the
 * lifecycle controller and runs the registered intent handlers, if any,
 * around calls to weave/unweave.
 */
public class WeaverInterceptorSCALCb56bb98SCACCIntent
	extends TinfiComponentInterceptor<Weaver>
	implements Weaver, Interceptor
{
	// Methods weave and unweave.
	private static Method[] METHODS;

	// Get references to methods weave and unweave.
	static
	{
		// Index 0 is weave and index 1 is unweave. The code below depends on this order.
		try
		{
			METHODS = new Method[]
			{
				Weaver.class.getMethod( "weave", Component.class ),
				Weaver.class.getMethod( "unweave", Component.class )
			};
		}
		catch( NoSuchMethodException e )
		{
			throw( new TinfiRuntimeException( e ) );
		}
	}

	/**
	 * Constructs an WeaverInterceptor object.
	 */
	public WeaverInterceptorSCALCb56bb98SCACCIntent()
	{
		super();
	}

	/**
	 * Constructs an WeaverInterceptor object.
	 * 
	 * @param obj the delegate of this interceptor.
	 */
	private WeaverInterceptorSCALCb56bb98SCACCIntent( Object obj )
	{
		super();
		// Only used by clone.
		setFcItfDelegate( obj );
	}

	/*
	 * The lifecycle controller of the component.
	 */
	private SCALifeCycleControllerImpl _lc = null;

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
		// The lifecycle controller may be wrapped in interceptors. The loop unwraps the delegates
		// until it reaches the implementation, and the cast after it fails if that is not an
		// SCALifeCycleControllerImpl.
		Object olc = ic.getInterface( "lifecycle-controller" );
		if( !( olc instanceof SCALifeCycleControllerImpl ) )
		{
			while( olc instanceof Interceptor ) 
			{
				olc = ((Interceptor) olc).getFcItfDelegate();
			}
		}
		// The lifecycle controller has to be resolved before any call, because weave and unweave
		// synchronize on _lc.
		_lc = (SCALifeCycleControllerImpl) olc;
		initIntentHandlersMap( METHODS );
	}

	/*
	 * (non-Javadoc)
	 * @see org.ow2.frascati.tinfi.TinfiComponentInterceptor#clone()
	 */
	@Override
	public Object clone()
	{
		WeaverInterceptorSCALCb56bb98SCACCIntent clone = new WeaverInterceptorSCALCb56bb98SCACCIntent( getFcItfDelegate() );
		initFcClone( clone );
		// The clone shares the same lifecycle controller, so its invocations are counted together
		// with the original's.
		clone._lc = _lc;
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
		// The counter is incremented before the call and decremented in the outer finally, so it
		// is restored even when the call fails. When the component is not started, the method form
		// is used. When it is started, the field is bumped directly.
		synchronized( _lc )
		{
			// fcState 2 means the component is started
			if( _lc.fcState != 2 )
			{
				_lc.incrementFcInvocationCounter();
			}
			else
			{
				_lc.fcInvocationCounter++;
			}
		}

		try
		{
			// The implementation is obtained per call. The finally block below must release it, to
			// match the push.
			Weaver impl = (Weaver) pushFcAndGet(
				"Weaver", Weaver.class, this );
			try
			{
				List<IntentHandler> handlers =
					intentHandlersMap.get( METHODS[ 0 ] );
				try
				{
		            // Same dispatch as the version without lifecycle tracking, except that the
		            // call goes to the impl obtained above.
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
					// WeaverException and unchecked exceptions pass through, and other throwables
					// are wrapped.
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
			finally
			{
				// The pop always runs, even when the handlers throw. Otherwise the push and pop
				// would not balance.
				releaseFcAndPop( impl, false );
			}
		}
		finally
		{
			// Undoes the increment made on entry, with the same state check.
			synchronized( _lc )
			{
				if( _lc.fcState != 2 )
				{
					_lc.decrementFcInvocationCounter();
				}
				else
				{
					_lc.fcInvocationCounter--;
				}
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
		// Same lifecycle counting as weave.
		synchronized( _lc )
		{
			// fcState 2 means the component is started
			if( _lc.fcState != 2 )
			{
				_lc.incrementFcInvocationCounter();
			}
			else
			{
				_lc.fcInvocationCounter++;
			}
		}

		try
		{
			// Must be balanced by the releaseFcAndPop call in the finally block below.
			Weaver impl = (Weaver) pushFcAndGet(
				"Weaver", Weaver.class, this );
			try
			{
				List<IntentHandler> handlers =
					intentHandlersMap.get( METHODS[ 1 ] );
				try
				{
					// Dispatch uses METHODS[1].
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
			finally
			{
				// The pop always runs.
				releaseFcAndPop( impl, false );
			}
		}
		finally
		{
			// Undoes the increment made on entry.
			synchronized( _lc )
			{
				if( _lc.fcState != 2 )
				{
					_lc.decrementFcInvocationCounter();
				}
				else
				{
					_lc.fcInvocationCounter--;
				}
			}
		}
	}
}
