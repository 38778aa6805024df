package org.ow2.frascati.wsdl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;

import org.apache.cxf.tools.common.ToolContext;
import org.apache.cxf.tools.wsdlto.WSDLToJava;
import org.osoa.sca.annotations.Scope;
import org.ow2.frascati.assembly.factory.api.ProcessingContext;

/**
 * Reads WSDL documents with wsdl4j and compiles them to Java sources with CXF's wsdl2java.
 */
@Scope("COMPOSITE")
public class WsdlCompilerCXF implements WsdlCompiler {

  /** Where wsdl2java writes the sources (property target-directory). */
  private String targetDirectory;

  /** The wsdl2java options, separated by white space (property wsdl2java-options). */
  private String wsdl2javaOptions;

  public Definition readWSDL(String urlAsString) throws WSDLException {
    return WSDLFactory.newInstance().newWSDLReader().readWSDL(urlAsString);
  }

  public void compileWSDL(String wsdlLocation, ProcessingContext processingContext) throws Exception {
    List<String> args = new ArrayList<String>();
    if (wsdl2javaOptions != null && !wsdl2javaOptions.isBlank()) {
      args.addAll(Arrays.asList(wsdl2javaOptions.trim().split("\\s+")));
    }
    args.addAll(Arrays.asList("-d", targetDirectory, wsdlLocation));
    new WSDLToJava(args.toArray(new String[0])).run(new ToolContext());
  }
}
