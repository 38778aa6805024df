/*
 * Service contract with two operations: parse a WSDL document at a URL string into a javax.wsdl
 * Definition, and compile a WSDL location within an assembly processing context.
 */
package org.ow2.frascati.wsdl;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;

import org.ow2.frascati.assembly.factory.api.ProcessingContext;

public interface WsdlCompiler {
  public Definition readWSDL(String urlAsString) throws WSDLException;
  public void compileWSDL(String wsdlLocation, ProcessingContext processingContext) throws Exception;
}
