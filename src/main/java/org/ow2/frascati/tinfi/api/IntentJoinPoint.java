package org.ow2.frascati.tinfi.api;

import java.lang.reflect.Method;

/**
 * A call intercepted by intent handlers.
 */
public interface IntentJoinPoint {

    /** Runs the next intent handler or, after the last one, the call itself. */
    Object proceed() throws Throwable;

    Method getMethod();

    Object[] getArguments();
}
