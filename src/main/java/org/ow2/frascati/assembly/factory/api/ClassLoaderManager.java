package org.ow2.frascati.assembly.factory.api;

/**
 * Service that manages the class loaders of the domain.
 */
public interface ClassLoaderManager
{
}
