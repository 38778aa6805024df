/*
 * Content controller that pushes component property values into every current content object by
 * reflection, writing the WsdlCompilerCXF field targetDirectory for "target-directory" or
 * wsdl2javaOptions for "wsdl2java-options". Any other property name is ignored.
 */
package org.ow2.frascati.wsdl;

import java.lang.reflect.Field;

import bralara.generated.SCAContentControllerImpl;

import org.ow2.frascati.tinfi.TinfiRuntimeException;

public class WsdlCompilerCXFFCSCAContentControllerImpl extends SCAContentControllerImpl  {

  public void setPropertyValue(String propertyName, Object value) {
    // Every content object receives the same value; any reflection failure, such as a content that
    // is not a WsdlCompilerCXF or a value of the wrong type, is wrapped in TinfiRuntimeException.
    Object[] components =  this.sm.getFcCurrentContents();
    for (Object component : components) {
        if (propertyName.equals("target-directory")) {
          try {
            Field targetDirectoryField =
              WsdlCompilerCXF.class.getDeclaredField("targetDirectory");
            // setAccessible lets the write succeed even when the field is not public.
            targetDirectoryField.setAccessible(true);
            targetDirectoryField.set(component, value);
          } catch (Exception e) {
            throw new TinfiRuntimeException(e);
          }
        } else if (propertyName.equals("wsdl2java-options")) {
          try {
            Field wsdl2javaOptionsField =
              WsdlCompilerCXF.class.getDeclaredField("wsdl2javaOptions");
            wsdl2javaOptionsField.setAccessible(true);
            wsdl2javaOptionsField.set(component, value);
          } catch (Exception e) {
            throw new TinfiRuntimeException(e);
          }
        }
    }
  }
  
}
