package org.ow2.frascati.component.factory.api;

/**
 * Service that generates the membranes of components.
 */
public interface MembraneGeneration
{
}
