/*
 * Content controller that keeps its inherited behaviour but drops every property value it is
 * given.
 */
package org.ow2.frascati.upnp.binding;

import bralara.generated.SCAContentControllerImpl;

public class FrascatiBindingUPnPProcessorFCSCAContentControllerImpl extends SCAContentControllerImpl {
    /**
     * Any name and value, null included, are accepted and discarded without error.
     */
    public void setPropertyValue(String pPropertyName, Object pValue) {
        // Property values are ignored.
    }
}
