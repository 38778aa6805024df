/*
 * Component interface object for WsdlCompiler: each operation is forwarded to the impl object held
 * by the base class, after checking that it is set.
 */
package org.ow2.frascati.wsdl;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.assembly.factory.api.ProcessingContext;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

@SuppressWarnings("serial")
public class WsdlCompilerFcInItf extends TinfiComponentInterface<WsdlCompiler>
  implements WsdlCompiler {

  public WsdlCompilerFcInItf () {}

  /**
   * All arguments go straight to the base interface; impl is the object later calls are forwarded
   * to.
   */
  public WsdlCompilerFcInItf (Component owner, String name, Type type, boolean isFcClientItf, Object impl) {
    super(owner, name, type, isFcClientItf, impl);
  }

  public void compileWSDL(String wsdlLocation, ProcessingContext processingContext) throws Exception {
    // Fail fast with a readable message rather than a bare NullPointerException on the call.
    if (impl == null){
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }    
    // Any exception thrown by impl propagates unchanged.
    impl.compileWSDL(wsdlLocation, processingContext);
  }

  public Definition readWSDL(String urlAsString) throws WSDLException {
    if (impl == null){
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }    
    // The Definition and any WSDLException from impl pass through as they are.
    return impl.readWSDL(urlAsString);
  }

}
