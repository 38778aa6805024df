package org.ow2.frascati.intent.api;

/**
 * Thrown when a crosscutting concern cannot be woven or unwoven.
 */
public class WeaverException extends Exception {

    private static final long serialVersionUID = 1L;

    public WeaverException(String message) {
        super(message);
    }
}
