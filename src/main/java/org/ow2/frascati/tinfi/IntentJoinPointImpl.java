/*
 * Drives the intent handler chain of one intercepted call. init stores the handlers, the target
 * and the arguments. Each proceed hands this join point to the handler at index next and advances
 * the index, and once every handler has run, proceed invokes the method reflectively on impl.
 */
package org.ow2.frascati.tinfi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.IntentJoinPoint;

/**
 * One intercepted call: each proceed runs the next handler, and after the last one the method
 * itself on impl.
 */
public class IntentJoinPointImpl<T> implements IntentJoinPoint {

    private List<IntentHandler> handlers;
    private int next;
    private T impl;
    private Method method;
    private Object[] arguments;

    public void init(List<IntentHandler> handlers, Component component, Interface itf, T impl,
            Method method, Object[] arguments) {
        this.handlers = handlers;
        this.impl = impl;
        this.method = method;
        this.arguments = arguments;
    }

    public Object proceed() throws Throwable {
        if (next < handlers.size()) {
            return handlers.get(next++).invoke(this);
        }
        try {
            return method.invoke(impl, arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception, so handlers and the caller see it unwrapped
            // rather than as an InvocationTargetException.
            throw e.getCause();
        }
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArguments() {
        return arguments;
    }
}
