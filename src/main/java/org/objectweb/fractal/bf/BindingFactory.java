package org.objectweb.fractal.bf;

/**
 * Service that creates the bindings of components.
 */
public interface BindingFactory
{
}
