package org.ow2.frascati.intent.trace.api;

/**
 * Service that manages the traces of calls.
 */
public interface TraceManager
{
}
