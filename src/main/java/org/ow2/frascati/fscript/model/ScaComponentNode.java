package org.ow2.frascati.fscript.model;

import org.objectweb.fractal.api.Component;

/**
 * A script value that stands for a component.
 */
public interface ScaComponentNode {

    Component getComponent();
}
