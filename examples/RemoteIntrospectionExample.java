/*
 * Stands in for the host runtime of remote introspection, using this project's factories and
 * controllers. A Domain map of named composites serves as the composite manager; one of them holds
 * a child, which holds a grandchild. The remote composite contains the introspection primitive,
 * and the primitive's client interfaces are bound to the composite's internal interfaces, so its
 * calls reach the Domain and the FScript engine through the composite. The example then drives
 * each of the three server interfaces: it lists and resolves components and interfaces by path,
 * evaluates and registers FScript, and deploys base64 text. show turns the returned resources into
 * readable text.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.cxf.common.util.Base64Utility;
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
import org.ow2.frascati.remote.introspection.Deployment;
import org.ow2.frascati.remote.introspection.Reconfiguration;
import org.ow2.frascati.remote.introspection.RemoteScaDomain;
import org.ow2.frascati.remote.introspection.RemoteScaDomainImplFCscaPrimitiveFCca5773f;
import org.ow2.frascati.remote.introspection.resources.Node;
import org.ow2.frascati.remote.introspection.resources.Port;

import bralara.generated.scaCompositeFC47934ca0;
import bralara.generated.scaCompositeFC6a463b79;

/**
 * Plays the host runtime of the remote introspection: a domain of composites made with this project's factories,
 * the remote composite with its primitive inside bound to that domain and to the real FScript
 * engine, and each job of the composite's three interfaces.
 */
public class RemoteIntrospectionExample {

    /** The domain: composites by name; it takes a contribution that is a readable zip archive. */
    static class Domain implements CompositeManager {
        /**
         * A LinkedHashMap keeps insertion order, so getComposites returns intents before remote.
         */
        final Map<String, Component> composites = new LinkedHashMap<String, Component>();

        public Component getComposite(String name) throws ManagerException {
            // Tested with containsKey rather than a null check, so an unknown name always throws
            // instead of returning null.
            if (!composites.containsKey(name)) {
                throw new ManagerException("No composite " + name);
            }
            return composites.get(name);
        }

        public Component[] getComposites() {
            return composites.values().toArray(new Component[0]);
        }

        public void getContribution(String contribution) throws ManagerException {
            // The contribution is a file path opened as a zip; try-with-resources closes it, and
            // any IOException, including a file that is not a zip, becomes a ManagerException.
            try (ZipFile zip = new ZipFile(contribution)) {
                System.out.println("  domain: took a contribution holding " + Collections.list(zip.entries()));
            } catch (IOException e) {
                throw new ManagerException("Not a contribution archive: " + e.getMessage());
            }
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("fractal.provider", "org.objectweb.fractal.julia.Julia");
        InvocableScriptEngine engine = (InvocableScriptEngine) new FScriptEngineFactory().getScriptEngine();
        Domain domain = new Domain();
        // Builds the tree intents > child > grandchild; the path "intents/child/grandchild" below
        // resolves through it.
        Component intents = named(new scaCompositeFC6a463b79().newFcInstance(), "intents");
        Component child = named(new scaCompositeFC6a463b79().newFcInstance(), "child");
        Fractal.getContentController(intents).addFcSubComponent(child);
        Fractal.getContentController(child).addFcSubComponent(named(new scaCompositeFC6a463b79().newFcInstance(), "grandchild"));
        // Started before the introspection runs, so each component's status reflects a started
        // tree.
        Fractal.getLifeCycleController(intents).startFc();
        domain.composites.put("intents", intents);

        Component remote = named(new scaCompositeFC47934ca0().newFcInstance(), "remote");
        Component primitive = named(new RemoteScaDomainImplFCscaPrimitiveFCca5773f().newFcInstance(), "remote-sca-domain");
        ContentController content = Fractal.getContentController(remote);
        content.addFcSubComponent(primitive);
        BindingController bindings = Fractal.getBindingController(remote);
        // Binding a server interface of the composite sets the internal interface of the same name
        // to the primitive's matching service, so outside calls reach the primitive.
        bindings.bindFc("introspection", primitive.getFcInterface("RemoteScaDomain"));
        bindings.bindFc("reconfiguration", primitive.getFcInterface("Reconfiguration"));
        bindings.bindFc("deployment", primitive.getFcInterface("Deployment"));
        // Binding a client interface of the composite to an outside server makes that server
        // reachable, through the shared interceptor, from the internal interface of the same name.
        bindings.bindFc("composite-manager", domain);
        bindings.bindFc("fscript-engine", engine);
        // The primitive's client interfaces go to the composite's internal interfaces, not
        // straight to the Domain or the engine, so they follow any later rebinding of the
        // composite.
        Fractal.getBindingController(primitive).bindFc("frascati-domain", content.getFcInternalInterface("composite-manager"));
        Fractal.getBindingController(primitive).bindFc("fscript-engine", content.getFcInternalInterface("fscript-engine"));
        Fractal.getLifeCycleController(remote).startFc();
        // Added only after it is fully bound and started, so the listing in step 1 shows both
        // intents and remote.
        domain.composites.put("remote", remote);

        RemoteScaDomain introspection = (RemoteScaDomain) remote.getFcInterface("introspection");
        System.out.println("1. domain composites:");
        for (Node composite : introspection.getDomainComposites()) {
            System.out.println("  " + show(composite));
        }
        System.out.println("2. component intents/child/grandchild: " + show(introspection.getComponent("intents/child/grandchild")));
        // The first segment names no composite held by the Domain.
        System.out.println("   component nothing/child: " + show(introspection.getComponent("nothing/child")));
        System.out.println("3. interface intents/child/weaver: " + show(introspection.getInterface("intents/child/weaver")));
        System.out.println("   interface intents/child/nothing: " + show(introspection.getInterface("intents/child/nothing")));
        System.out.println("4. sub-components of remote: " + show(introspection.getSubComponents("remote")));

        // FScript's Fractal model walks the domain's components from a variable the host gives it.
        NodeFactory nodes = (NodeFactory) ((Interface) engine).getFcItfOwner().getFcInterface("node-factory");
        // Stores the node under the name "intents", which the scripts below read as $intents.
        engine.put("intents", nodes.createComponentNode(intents));
        Reconfiguration reconfiguration = (Reconfiguration) remote.getFcInterface("reconfiguration");
        // With the tree built above, the descendants of intents are child and grandchild.
        System.out.println("5. eval $intents/descendant::* : " + show(reconfiguration.eval("$intents/descendant::*")));
        System.out.println("   eval size($intents/descendant::*) : " + show(reconfiguration.eval("size($intents/descendant::*)")));
        System.out.println("6. register: " + reconfiguration.register("function double(x) { return $x * 2; }"));
        // double is the function registered just above, so double(21) gives 42.
        System.out.println("   eval double(21) : " + show(reconfiguration.eval("double(21)")));

        Deployment deployment = (Deployment) remote.getFcInterface("deployment");
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        // The zip stream is closed before toByteArray is called, because closing it writes the
        // archive's end records; without that the bytes would not form a readable archive.
        try (ZipOutputStream zip = new ZipOutputStream(archive)) {
            zip.putNextEntry(new ZipEntry("hello.composite"));
            zip.write("<composite name=\"hello\"/>".getBytes());
        }
        System.out.println("7. deploy a zip archive:");
        System.out.println("   " + deployment.deploy(Base64Utility.encode(archive.toByteArray())));
        // Valid base64 whose decoded bytes are not a zip archive.
        System.out.println("   deploy a text that is not an archive: " + deployment.deploy(Base64Utility.encode("plain text".getBytes())));
        // A string that is not valid base64.
        System.out.println("   deploy a text that is not base64: " + deployment.deploy("text=="));
    }

    /**
     * Returns the same component, so creating and naming fit into one expression.
     */
    private static Component named(Component component, String name) throws Exception {
        Fractal.getNameController(component).setFcName(name);
        return component;
    }

    /**
     * Collections are shown element by element; components show their name, status, port names and
     * child names; a port shows whether it is a client ("reference") or a service, and its
     * signature; null prints "none".
     */
    private static String show(Object resource) {
        if (resource instanceof Collection) {
            List<String> shown = new ArrayList<String>();
            for (Object element : (Collection<?>) resource) {
                shown.add(show(element));
            }
            return shown.toString();
        }
        if (resource instanceof org.ow2.frascati.remote.introspection.resources.Component) {
            org.ow2.frascati.remote.introspection.resources.Component component =
                (org.ow2.frascati.remote.introspection.resources.Component) resource;
            return component.getName() + " " + component.getStatus() + " ports " + names(component.getPorts())
                + " children " + names(component.getChildren());
        }
        if (resource instanceof Port) {
            Port port = (Port) resource;
            return port.getName() + (port.isClient() ? " (reference " : " (service ") + port.getSignature() + ")";
        }
        return resource == null ? "none" : ((Node) resource).getName();
    }

    /**
     * Keeps the order of the given list.
     */
    private static List<String> names(List<? extends Node> nodes) {
        List<String> names = new ArrayList<String>();
        for (Node node : nodes) {
            names.add(node.getName());
        }
        return names;
    }
}
