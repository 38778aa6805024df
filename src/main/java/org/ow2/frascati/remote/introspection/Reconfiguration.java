package org.ow2.frascati.remote.introspection;

import java.util.Collection;

import javax.script.ScriptException;

import org.ow2.frascati.remote.introspection.resources.Node;

/**
 * Reconfiguration of the domain through scripts.
 */
public interface Reconfiguration {

    /**
     * Evaluates a script and returns its results as resources.
     */
    Collection<Node> eval(String script) throws ScriptException;

    /**
     * Loads the procedures that a script defines and returns their names.
     */
    String register(String script) throws ScriptException;
}
