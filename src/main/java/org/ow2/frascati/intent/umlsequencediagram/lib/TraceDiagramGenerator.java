package org.ow2.frascati.intent.umlsequencediagram.lib;

/**
 * Service that generates sequence diagrams from traces.
 */
public interface TraceDiagramGenerator
{
}
