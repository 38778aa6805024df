package org.ow2.frascati.fscript.model;

import org.objectweb.fractal.api.Interface;

/**
 * A script value that stands for a service of a component.
 */
public interface ScaServiceNode {

    Interface getInterface();
}
