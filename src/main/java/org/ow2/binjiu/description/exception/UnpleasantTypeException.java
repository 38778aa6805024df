package org.ow2.binjiu.description.exception;

/**
 * Exception that is thrown when a type has no
 * counterpart in the description model.
 *
 */
public class UnpleasantTypeException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnpleasantTypeException(String typeName) {
        super("Type " + typeName + " is not supported");
    }
}
