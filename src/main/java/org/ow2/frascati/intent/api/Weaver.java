package org.ow2.frascati.intent.api;

import org.objectweb.fractal.api.Component;
import org.osoa.sca.annotations.Service;

/**
 * Service that weaves and unweaves crosscutting concerns on components.
 */
@Service
public interface Weaver
{
	/*
	 * Constants.
	 */

	/**
	 * The name of the weaver interface.
	 */
	String NAME = "weaver";

	/*
	 * Methods.
	 */

	/**
	 * Adds a crosscutting concern.
	 * 
	 * @param comp the component to be woven.
	 * @throws WeaverException if a failure occurs.
	 */
	void weave( Component comp )
		throws WeaverException;

	/**
	 * Removes a crosscutting concern.
	 * 
	 * @param comp the component to be unwoven.
	 * @throws WeaverException if a failure occurs.
	 */
	void unweave( Component comp )
		throws WeaverException;
}
