package org.ow2.frascati.fscript.model;

import org.objectweb.fractal.api.Interface;

/**
 * A script value that stands for a reference of a component.
 */
public interface ScaReferenceNode {

    Interface getInterface();
}
