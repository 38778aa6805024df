/*
 * Creates the WSDL compiler component and sets its target directory and wsdl2java options before
 * any compile. It reads examples/hello.wsdl into a javax.wsdl Definition and prints its namespace,
 * services with their port names, and port types with their operations. It then compiles the same
 * document into the target directory, lists the generated files, and prints the exception raised
 * for a file that does not exist.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.wsdl.Service;

import org.objectweb.fractal.api.Component;
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;
import org.ow2.frascati.wsdl.WsdlCompiler;
import org.ow2.frascati.wsdl.WsdlCompilerCXFFCscaPrimitiveFC300d1536;

/**
 * Creates the WSDL compiler component, sets its two properties, prints what examples/hello.wsdl
 * holds, compiles it to Java sources and lists them, and reads a document that does not exist.
 */
public class WsdlCompilerExample {

    public static void main(String[] args) throws Exception {
        Component component = new WsdlCompilerCXFFCscaPrimitiveFC300d1536().newFcInstance();
        SCAPropertyController properties = (SCAPropertyController) component.getFcInterface("sca-property-controller");
        // compileWSDL writes its output under this directory, which is the one listed after
        // compiling.
        properties.setValue("target-directory", "target/wsdl-example");
        // With CXF's wsdl2java, -p sets the Java package of the generated classes.
        properties.setValue("wsdl2java-options", "-p example.hello");
        WsdlCompiler compiler = (WsdlCompiler) component.getFcInterface("wsdl-compiler");

        Definition definition = compiler.readWSDL("examples/hello.wsdl");
        System.out.println("target namespace " + definition.getTargetNamespace());
        // The javax.wsdl API returns raw maps and lists, hence the casts on each element.
        for (Object service : definition.getServices().values()) {
            System.out.println("  service " + ((Service) service).getQName().getLocalPart()
                + ", ports " + ((Service) service).getPorts().keySet());
        }
        for (Object portType : definition.getPortTypes().values()) {
            System.out.println("  port type " + ((PortType) portType).getQName().getLocalPart());
            for (Object operation : ((PortType) portType).getOperations()) {
                System.out.println("    operation " + ((Operation) operation).getName());
            }
        }

        compiler.compileWSDL("examples/hello.wsdl", null);
        System.out.println("generated into target/wsdl-example:");
        // Files.walk holds directories open until closed, so the stream is closed here; sorting
        // gives a stable listing order.
        try (Stream<Path> files = Files.walk(Paths.get("target/wsdl-example"))) {
            files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("  " + file));
        }

        // A path with no file behind it is expected to throw; the exception is printed rather than
        // stopping the run.
        try {
            compiler.readWSDL("examples/missing.wsdl");
        } catch (Exception e) {
            System.out.println("refused: " + e);
        }
        System.exit(0);
    }
}
