package org.ow2.frascati.assembly.factory.api;

/**
 * Thrown when a composite or a contribution cannot be loaded.
 */
public class ManagerException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ManagerException( String message )
	{
		super( message );
	}
}
