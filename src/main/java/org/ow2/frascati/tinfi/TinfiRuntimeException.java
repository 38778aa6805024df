package org.ow2.frascati.tinfi;

/**
 * Unchecked wrapper for the failures that a component interface cannot declare.
 */
public class TinfiRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TinfiRuntimeException(Throwable cause) {
        super(cause);
    }
}
