package org.objectweb.fractal.bralara.runtime;

/**
 * Unchecked wrapper for the failures of generated code whose methods declare no exception.
 */
public class RuntimeException extends java.lang.RuntimeException {

    private static final long serialVersionUID = 1L;

    public RuntimeException(Throwable cause) {
        super(cause);
    }
}
