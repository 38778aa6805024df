/*
 * Content controller for this component whose property setter accepts any name and value and
 * stores nothing.
 */
package org.ow2.frascati.wsdl;

import bralara.generated.SCAContentControllerImpl;

public class ScaInterfaceWsdlProcessorFCSCAContentControllerImpl extends SCAContentControllerImpl  {
  public void setPropertyValue(String name, Object value) {}
}
