package org.ow2.frascati.tinfi.api.control;

import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Adds intent handlers around every call of the business interfaces of a component.
 */
public interface SCABasicIntentController {

    /** Handlers run in the order they are added, the first added outermost. */
    void addFcIntentHandler(IntentHandler handler);

    void removeFcIntentHandler(IntentHandler handler);
}
