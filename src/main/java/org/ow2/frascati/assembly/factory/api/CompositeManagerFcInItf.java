/*
 * Passes the three CompositeManager calls to impl, the target held by TinfiComponentInterface,
 * after checking that it is set. A null impl gives a NullPointerException with a fixed message,
 * raised before the call is attempted.
 */
package org.ow2.frascati.assembly.factory.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Component interface of the {@link CompositeManager} service, forwarding calls to its
 * implementation.
 */
public class CompositeManagerFcInItf extends TinfiComponentInterface<CompositeManager> implements CompositeManager
{
	public CompositeManagerFcInItf()
	{
	}

	public CompositeManagerFcInItf( Component fc, String name, Type type, boolean isInternal, Object impl )
	{
		super( fc, name, type, isInternal, impl );
	}

	public Component getComposite( String name ) throws ManagerException
	{
		// The check is repeated in each method, because any of them can be the first call made on
		// the interface.
		if( impl == null )
		{
			throw new NullPointerException( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
		}
		// A ManagerException from the target passes back to the caller unchanged.
		return impl.getComposite( name );
	}

	public Component[] getComposites()
	{
		if( impl == null )
		{
			throw new NullPointerException( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
		}
		// The target's array is returned as it is, with no copy made here.
		return impl.getComposites();
	}

	public void getContribution( String contribution ) throws ManagerException
	{
		if( impl == null )
		{
			throw new NullPointerException( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
		}
		impl.getContribution( contribution );
	}
}
