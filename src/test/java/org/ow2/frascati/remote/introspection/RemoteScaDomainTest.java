/*
 * Before each test, builds a small domain holding one composite, parent, with child inside it and
 * grandchild inside child, and exposes parent to the FScript engine as the variable parent. It
 * then places the RemoteScaDomainImplFCscaPrimitiveFCca5773f primitive inside a remote composite.
 * The composite's client interfaces are bound to the domain and the engine, and the primitive
 * reaches them through the composite's internal interfaces. Tests use only the composite's
 * introspection, reconfiguration and deployment interfaces. The engine is static, so variables and
 * registered procedures outlive a single test.
 */
package org.ow2.frascati.remote.introspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.cxf.common.util.Base64Utility;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.fscript.jsr223.FScriptEngineFactory;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine;
import org.objectweb.fractal.fscript.model.fractal.NodeFactory;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.assembly.factory.api.CompositeManager;
import org.ow2.frascati.assembly.factory.api.ManagerException;
import org.ow2.frascati.remote.introspection.resources.Node;
import org.ow2.frascati.remote.introspection.resources.Port;

import bralara.generated.scaCompositeFC47934ca0;
import bralara.generated.scaCompositeFC6a463b79;

/** The remote composite with its primitive inside, bound to a small domain and the real FScript engine. */
public class RemoteScaDomainTest {

    /** Composites by name; records each contribution and takes only a readable zip archive. */
    static class Domain implements CompositeManager {
        /**
         * Insertion order is kept, so getComposites returns composites in the order they were put.
         */
        final Map<String, Component> composites = new LinkedHashMap<String, Component>();
        /**
         * Every path passed to getContribution, in call order, including paths the domain then
         * refuses.
         */
        final List<String> contributions = new ArrayList<String>();

        public Component getComposite(String name) throws ManagerException {
            if (!composites.containsKey(name)) {
                throw new ManagerException("No composite " + name);
            }
            return composites.get(name);
        }

        public Component[] getComposites() {
            return composites.values().toArray(new Component[0]);
        }

        /**
         * Records the path before opening it, so a refused archive still counts. A file that
         * ZipFile cannot read raises IOException, which is rethrown as ManagerException with the
         * same message.
         */
        public void getContribution(String contribution) throws ManagerException {
            contributions.add(contribution);
            try {
                new ZipFile(contribution).close();
            } catch (IOException e) {
                throw new ManagerException(e.getMessage());
            }
        }
    }

    /**
     * Created once for the class, so state put into it by one test stays visible to later ones.
     */
    private static InvocableScriptEngine engine;

    /**
     * New for each test, since JUnit builds a new instance of the class for each test method.
     */
    private final Domain domain = new Domain();

    private Component primitive;

    private RemoteScaDomain introspection;

    private Reconfiguration reconfiguration;

    private Deployment deployment;

    @BeforeClass
    public static void createEngine() {
        engine = (InvocableScriptEngine) new FScriptEngineFactory().getScriptEngine();
    }

    @Before
    public void assemble() throws Exception {
        Component parent = composite("parent");
        Component child = composite("child");
        // Gives the nesting parent, child, grandchild; only parent is put in the domain, so it is
        // the single top-level composite.
        Fractal.getContentController(parent).addFcSubComponent(child);
        Fractal.getContentController(child).addFcSubComponent(composite("grandchild"));
        domain.composites.put("parent", parent);
        // The engine object is also a component interface. Its owner supplies the node-factory
        // that wraps parent as an FScript node, which the next line stores so that scripts can use
        // $parent.
        NodeFactory nodes = (NodeFactory) ((Interface) engine).getFcItfOwner().getFcInterface("node-factory");
        engine.put("parent", nodes.createComponentNode(parent));

        Component remote = new scaCompositeFC47934ca0().newFcInstance();
        primitive = new RemoteScaDomainImplFCscaPrimitiveFCca5773f().newFcInstance();
        ContentController content = Fractal.getContentController(remote);
        content.addFcSubComponent(primitive);
        BindingController bindings = Fractal.getBindingController(remote);
        // The first three bindings export the primitive's server interfaces as the composite's
        // own; the next two give the composite's client interfaces, composite-manager and
        // fscript-engine, their targets.
        bindings.bindFc("introspection", primitive.getFcInterface("RemoteScaDomain"));
        bindings.bindFc("reconfiguration", primitive.getFcInterface("Reconfiguration"));
        bindings.bindFc("deployment", primitive.getFcInterface("Deployment"));
        bindings.bindFc("composite-manager", domain);
        bindings.bindFc("fscript-engine", engine);
        // The primitive reaches the domain and the engine through the composite's internal
        // interfaces, so its calls follow the composite bindings made above.
        Fractal.getBindingController(primitive).bindFc("frascati-domain", content.getFcInternalInterface("composite-manager"));
        Fractal.getBindingController(primitive).bindFc("fscript-engine", content.getFcInternalInterface("fscript-engine"));
        // Taking the interfaces from the remote composite, not from the primitive, makes every
        // call cross the composite boundary.
        introspection = (RemoteScaDomain) remote.getFcInterface("introspection");
        reconfiguration = (Reconfiguration) remote.getFcInterface("reconfiguration");
        deployment = (Deployment) remote.getFcInterface("deployment");
    }

    private static Component composite(String name) throws Exception {
        Component composite = new scaCompositeFC6a463b79().newFcInstance();
        Fractal.getNameController(composite).setFcName(name);
        return composite;
    }

    /**
     * Keeps the order in which the collection yields its nodes.
     */
    private static List<String> names(Collection<? extends Node> nodes) {
        List<String> names = new ArrayList<String>();
        for (Node node : nodes) {
            names.add(node.getName());
        }
        return names;
    }

    @Test
    public void listsTheDomainCompositesOfTheDomainBoundLast() throws Exception {
        var composites = introspection.getDomainComposites();
        assertEquals(Arrays.asList("parent"), names(composites));
        // Only direct sub-components count as children: parent has child, not grandchild.
        assertEquals(Arrays.asList("child"), names(composites.iterator().next().getChildren()));
        Domain other = new Domain();
        other.composites.put("other", composite("other"));
        // The primitive's own client is rebound straight to another domain, and the listing
        // follows whichever domain is bound when the call is made.
        Fractal.getBindingController(primitive).unbindFc("frascati-domain");
        Fractal.getBindingController(primitive).bindFc("frascati-domain", other);
        assertEquals(Arrays.asList("other"), names(introspection.getDomainComposites()));
    }

    @Test
    public void getsAComponentByItsPath() {
        var grandchild = introspection.getComponent("parent/child/grandchild");
        assertEquals("grandchild", grandchild.getName());
        assertEquals("STOPPED", grandchild.getStatus());
        assertEquals(Arrays.asList("trace-manager", "intent", "weaver", "trace-generator"), names(grandchild.getPorts()));
        assertEquals(0, grandchild.getChildren().size());
    }

    @Test
    public void getsAnInterfaceByItsName() {
        // The last path segment names an interface of the component parent/child; weaver is a
        // server interface, so isClient is false.
        Port weaver = introspection.getInterface("parent/child/weaver");
        assertEquals("weaver", weaver.getName());
        assertEquals("org.ow2.frascati.intent.api.Weaver", weaver.getSignature());
        assertFalse(weaver.isClient());
    }

    @Test
    public void listsTheSubComponents() {
        assertEquals(Arrays.asList("child"), names(introspection.getSubComponents("parent")));
    }

    @Test
    public void evaluatesAnFScriptExpression() throws Exception {
        // Compared as sets, because the order of descendants is not checked; each node's name is
        // the printed form of its component.
        assertEquals(new HashSet<String>(Arrays.asList("#<component: child>", "#<component: grandchild>")),
            new HashSet<String>(names(reconfiguration.eval("$parent/descendant::*"))));
    }

    @Test
    public void registersProcedures() throws Exception {
        // register answers with the names of the procedures it defined, in brackets.
        assertEquals("[double]", reconfiguration.register("function double(x) { return $x * 2; }"));
        // The procedure defined above doubles 21, and the number comes back printed as a double,
        // 42.0.
        assertEquals(Arrays.asList("42.0"), names(reconfiguration.eval("double(21)")));
    }

    @Test
    public void deploysAContributionArchive() throws Exception {
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        // An archive with one empty entry, which ZipFile can open.
        try (ZipOutputStream zip = new ZipOutputStream(archive)) {
            zip.putNextEntry(new ZipEntry("hello.composite"));
        }
        assertEquals(0, deployment.deploy(Base64Utility.encode(archive.toByteArray())));
        assertEquals(1, domain.contributions.size());
        // The decoded archive was handed to the domain as a file path, and that file is gone once
        // deploy returns.
        assertFalse(new File(domain.contributions.get(0)).exists());
    }

    @Test
    public void pathsWalkByNamesAndUnknownNamesGiveNone() {
        assertEquals(Arrays.asList("child"), names(introspection.getComponent("parent").getChildren()));
        assertEquals(Arrays.asList("grandchild"), names(introspection.getComponent("parent/child").getChildren()));
        assertEquals("intent", introspection.getInterface("parent/child/grandchild/intent").getName());
        // An unknown name at any point in a path gives null, and an unknown composite has no
        // sub-components.
        assertNull(introspection.getComponent("nothing/child"));
        assertNull(introspection.getComponent("parent/nothing"));
        assertNull(introspection.getInterface("parent/child/nothing"));
        assertNull(introspection.getInterface("nothing/child/weaver"));
        assertEquals(0, introspection.getSubComponents("nothing").size());
    }

    @Test
    public void evalGivesOneNodePerElementOfACollectionAndOneForASingleResult() throws Exception {
        // A collection result gives one node per element, so an empty selection gives none; a
        // single value, such as 1 + 2 or a name, gives exactly one node.
        assertEquals(Arrays.asList("#<component: child>"), names(reconfiguration.eval("$parent/child::*")));
        assertEquals(0, reconfiguration.eval("$parent/child::nothing").size());
        assertEquals(Arrays.asList("3.0"), names(reconfiguration.eval("1 + 2")));
        assertEquals(Arrays.asList("parent"), names(reconfiguration.eval("name($parent)")));
    }

    @Test
    public void deployGivesMinusOneForTextThatIsNotBase64OrAnArchiveTheDomainRefuses() {
        assertEquals(-1, deployment.deploy("abc")); // decode gives null for fewer than four characters
        assertEquals(-1, deployment.deploy("text==")); // decode throws
        assertEquals(0, domain.contributions.size());
        // Valid Base64 of plain text decodes and reaches the domain, where ZipFile refuses it; the
        // path is still recorded and the file is removed.
        assertEquals(-1, deployment.deploy(Base64Utility.encode("plain text".getBytes())));
        assertEquals(1, domain.contributions.size());
        assertFalse(new File(domain.contributions.get(0)).exists());
    }
}
