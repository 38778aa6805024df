package org.ow2.frascati.intent.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface for the Weaver service, forwarding calls to its
 * implementation.
 */
public class WeaverFcInItf
	extends TinfiComponentInterface<org.ow2.frascati.intent.api.Weaver>
	implements org.ow2.frascati.intent.api.Weaver
{

	/**
	 * No-argument constructor, which leaves the owner, type and target unset.
	 */
	public WeaverFcInItf()
	{
		super();
	}

	/**
	 * Constructs the component interface.
	 * 
	 * @param fc the component who owns this interface.
	 * @param name the name of this interface.
	 * @param type the type of this interface.
	 * @param isInternal if this interface is internal or not.
	 * @param impl the object to which calls are forwarded.
	 */
	public WeaverFcInItf(
		Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		// Calls are forwarded to impl. Here impl is the interceptor, or null while the interface
		// is unbound.
		super( fc, name, type, isInternal, impl );
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.ow2.frascati.intent.api.Weaver#weave(Component)
	 */
	public void weave( Component comp )
		throws WeaverException
	{
		// An unbound interface has a null impl. That fails here with an explicit message instead
		// of a plain NullPointerException inside the call.
		if( impl == null )
		{
			throw new NullPointerException( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
		}
		impl.weave( comp );
	}

	/*
	 * (non-Javadoc)
	 * @see org.ow2.frascati.intent.api.Weaver#unweave(Component)
	 */
	public void unweave( Component comp )
		throws WeaverException
	{
		// Same unbound check as in weave.
		if( impl == null )
		{
			throw new NullPointerException( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
		}
		impl.unweave( comp );
	}
}
