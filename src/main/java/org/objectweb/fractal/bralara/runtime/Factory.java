package org.objectweb.fractal.bralara.runtime;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;

/**
 * A component factory that can also build a component around a given content.
 */
public interface Factory extends org.objectweb.fractal.api.factory.Factory {

    Component newFcInstance(Object content) throws InstantiationException;
}
