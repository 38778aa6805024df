package org.ow2.frascati.tinfi.api;

/**
 * Code run around the calls of a component interface.
 */
public interface IntentHandler {

    /**
     * @param ijp the intercepted call; {@link IntentJoinPoint#proceed()} runs the next handler or,
     *        after the last one, the call itself.
     * @return the result of the call, as the caller gets it.
     */
    Object invoke(IntentJoinPoint ijp) throws Throwable;
}
