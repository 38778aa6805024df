/*
 * Creates a fresh WSDL compiler component for each test and drives it through its wsdl-compiler
 * and sca-property-controller interfaces. The tests read examples/hello.wsdl, compile it into a
 * temporary folder and set properties. A helper reads the content object's private fields by
 * reflection to check that property values reach it.
 */
package org.ow2.frascati.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.ComponentInterface;
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

import bralara.generated.SCAContentControllerImpl;

/** The WSDL compiler component, through its wsdl-compiler and sca-property-controller interfaces. */
public class WsdlCompilerCXFTest {

    /**
     * Relative path, resolved against the working directory of the run.
     */
    private static final String HELLO = "examples/hello.wsdl";

    /**
     * A new, empty folder for each test, removed after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Component component;
    private WsdlCompiler compiler;
    private SCAPropertyController properties;

    @Before
    public void create() throws Exception {
        component = new WsdlCompilerCXFFCscaPrimitiveFC300d1536().newFcInstance();
        compiler = (WsdlCompiler) component.getFcInterface("wsdl-compiler");
        properties = (SCAPropertyController) component.getFcInterface("sca-property-controller");
    }

    /**
     * Follows the /sca-content-controller interface to its implementation to get the content
     * instance, then reads the named private field of WsdlCompilerCXF from it.
     */
    private Object field(String name) throws Exception {
        Object content = ((SCAContentControllerImpl) ((ComponentInterface) component
            .getFcInterface("/sca-content-controller")).getFcItfImpl()).getFcContent();
        Field field = WsdlCompilerCXF.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(content);
    }

    @Test
    public void readsTheDefinitionOfADocument() throws Exception {
        Definition definition = compiler.readWSDL(HELLO);
        String ns = "http://example.org/hello";
        assertEquals(ns, definition.getTargetNamespace());
        assertEquals(1, definition.getServices().size());
        assertTrue(definition.getServices().containsKey(new QName(ns, "HelloService")));
        assertTrue(definition.getPortTypes().containsKey(new QName(ns, "HelloPortType")));
    }

    @Test
    public void compilesADocumentIntoTheTargetDirectory() throws Exception {
        properties.setValue("target-directory", folder.getRoot().getPath());
        compiler.compileWSDL(HELLO, null);
        assertTrue(new File(folder.getRoot(), "org/example/hello/HelloPortType.java").isFile());
        assertTrue(new File(folder.getRoot(), "org/example/hello/HelloService.java").isFile());
    }

    @Test
    public void propertiesReachTheContent() throws Exception {
        properties.setValue("target-directory", "out");
        properties.setValue("wsdl2java-options", "-p a.b");
        assertEquals("out", field("targetDirectory"));
        assertEquals("-p a.b", field("wsdl2javaOptions"));
    }

    @Test
    public void anUnknownPropertyNameIsIgnored() throws Exception {
        properties.setValue("colour", "blue");
        // On a new component both fields are still null, so the unknown name changed neither of
        // them.
        assertNull(field("targetDirectory"));
        assertNull(field("wsdl2javaOptions"));
    }

    @Test(expected = WSDLException.class)
    public void aMissingDocumentRaisesWSDLException() throws Exception {
        compiler.readWSDL("examples/missing.wsdl");
    }

    @Test
    public void optionsArePassedOn() throws Exception {
        properties.setValue("target-directory", folder.getRoot().getPath());
        properties.setValue("wsdl2java-options", "-p some.pkg");
        compiler.compileWSDL(HELLO, null);
        // The -p option puts the classes in some/pkg, so the org folder that the namespace would
        // give is never made.
        assertTrue(new File(folder.getRoot(), "some/pkg/HelloPortType.java").isFile());
        assertFalse(new File(folder.getRoot(), "org").exists());
    }
}
