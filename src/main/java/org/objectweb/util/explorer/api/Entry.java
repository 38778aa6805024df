package org.objectweb.util.explorer.api;

/**
 * An entry of a tree.
 */
public interface Entry {
}
