/*
 * A content controller for this component whose setPropertyValue discards every property name and
 * value it is given.
 */
package org.ow2.frascati.remote.introspection;

import bralara.generated.SCAContentControllerImpl;

public class RemoteScaDomainImplFCSCAContentControllerImpl extends SCAContentControllerImpl
{
  public void setPropertyValue(java.lang.String name, java.lang.Object value)

  {  }

}
