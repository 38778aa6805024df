package org.ow2.frascati.intent.api;

import org.objectweb.fractal.api.Component;
import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * Implementation of a service-reference.
 */
public class WeaverFcSR
	extends ServiceReferenceImpl<Weaver> implements Weaver
{

	/**
	 * Constructs a WeaverFcSR object.
	 * 
	 * @param businessInterface the component service interface to which this
	 *          object matches.
	 * @param service            the target service.
	 */
	public WeaverFcSR(
		Class<Weaver> businessInterface, Weaver service )
	{
		// Every Weaver call is forwarded to the wrapped service.
		super( businessInterface, service );
	}

	/* (non-Javadoc)
	 * @see org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl#getService()
	 */
	@Override
	public Weaver getService()
	{
		// Returns this reference itself, so calls still go through the forwarding methods below.
		return this;
	}

	/* (non-Javadoc)
	 * @see org.ow2.frascati.intent.api.Weaver#unweave(Component)
	 */
	public void unweave( Component comp )
		throws WeaverException
	{
		service.unweave( comp );
	}

	/* (non-Javadoc)
	 * @see org.ow2.frascati.intent.api.Weaver#weave(Component)
	 */
	public void weave( Component comp )
		throws WeaverException
	{
		service.weave( comp );
	}
}
