package org.ow2.frascati.binding.ws;

import bralara.generated.SCAContentControllerImpl;

/**
 * Overrides setPropertyValue so property assignments reach no component state.
 */
public class ScaBindingWsProcessorFCSCAContentControllerImpl extends SCAContentControllerImpl {
    @Override
    public void setPropertyValue(String propertyName, Object value) {
        // Property values are ignored by this content controller.
    }
}
