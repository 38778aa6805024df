/*
 * SCA service reference for WsdlCompiler that is itself a WsdlCompiler: getService returns the
 * reference object, and each operation is delegated to the service given to the constructor.
 */
package org.ow2.frascati.wsdl;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;

import org.ow2.frascati.assembly.factory.api.ProcessingContext;
import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class WsdlCompilerFcSR 
  extends ServiceReferenceImpl<WsdlCompiler> 
  implements WsdlCompiler 
{
  public WsdlCompilerFcSR(Class<WsdlCompiler> businessInterfaceType, WsdlCompiler service) {
    super(businessInterfaceType, service);    
  }

  /**
   * Returning this keeps callers on the delegating methods below rather than on the raw service.
   */
  public WsdlCompiler getService () {return this;}

  public void compileWSDL(String wsdlLocation, ProcessingContext processingContext) throws Exception {
    service.compileWSDL(wsdlLocation, processingContext);
  }

  public Definition readWSDL(String urlAsString) throws WSDLException {
    return service.readWSDL(urlAsString);
  }

}
