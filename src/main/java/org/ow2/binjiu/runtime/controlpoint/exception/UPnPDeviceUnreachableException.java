/*
 * Checked exception that performCall throws when no device of its type appears after a wait, or
 * when posting the action fails.
 */
package org.ow2.binjiu.runtime.controlpoint.exception;

public class UPnPDeviceUnreachableException extends Exception {

    /**
     * Default Serial ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the message null; the shown callers use the String constructor instead.
     */
    public UPnPDeviceUnreachableException() {
    }

    public UPnPDeviceUnreachableException(String msg) {
        super(msg);
    }
}
