package org.ow2.frascati.assembly.factory.api;

/**
 * The context of a processing run; no member of it is called here.
 */
public interface ProcessingContext {
}
