package org.ow2.binjiu.description.exception;

/**
 * Exception that is thrown when an element
 * cannot be found in a container.
 *
 */
public class UnknownElementException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The first argument names the container and the second the missing element; swapping them
     * garbles the message.
     */
    public UnknownElementException(String containerName, String elementName) {
        super("Element " + elementName + " cannot be found into " + containerName);
    }
}
