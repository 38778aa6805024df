/*
 * Exposes an SCA domain to remote callers in four ways: it looks up composites and their nested
 * components by slash-separated paths, turns Fractal components and interfaces into resource
 * objects, runs FScript through the injected script engine, and deploys Base64-encoded
 * contributions. Every path lookup goes through getFractalComponent. That method gets a top-level
 * composite from compositeManager and then walks down by sub-component name. Script results pass
 * through getResourceFor one element at a time: components, services and references become
 * resources, and any other value becomes a Node named by its toString. Both references,
 * compositeManager and engine, are used without null checks, so they must be wired before any
 * call.
 */
package org.ow2.frascati.remote.introspection;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptException;

import org.apache.cxf.common.util.Base64Exception;
import org.apache.cxf.common.util.Base64Utility;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine;
import org.objectweb.fractal.util.ContentControllerHelper;
import org.objectweb.fractal.util.Fractal;
import org.osoa.sca.annotations.Reference;
import org.osoa.sca.annotations.Scope;
import org.ow2.frascati.assembly.factory.api.CompositeManager;
import org.ow2.frascati.assembly.factory.api.ManagerException;
import org.ow2.frascati.fscript.model.ScaComponentNode;
import org.ow2.frascati.fscript.model.ScaReferenceNode;
import org.ow2.frascati.fscript.model.ScaServiceNode;
import org.ow2.frascati.remote.introspection.resources.Node;
import org.ow2.frascati.remote.introspection.resources.Port;

/**
 * COMPOSITE scope has the SCA runtime keep one instance for the lifetime of the containing
 * composite, so every call shares the two injected references.
 */
@Scope("COMPOSITE")
public class RemoteScaDomainImpl implements RemoteScaDomain, Reconfiguration, Deployment {
    // ---------------------------------------------------------------------------------------------
    // References.
    // ---------------------------------------------------------------------------------------------
    @Reference(name = "frascati-domain")
    protected CompositeManager compositeManager;

    /**
     * Wired through the reference named fscript-engine, just as compositeManager is wired through
     * frascati-domain; eval and register send their scripts to it.
     */
    @Reference(name = "fscript-engine")
    protected InvocableScriptEngine engine;

    // ---------------------------------------------------------------------------------------------
    // Logging.
    // ---------------------------------------------------------------------------------------------
    public final static Logger log = Logger.getLogger(RemoteScaDomain.class.getName());

    // ---------------------------------------------------------------------------------------------
    // Methods.
    // ---------------------------------------------------------------------------------------------
    protected Component getFractalComponent(String id) {
        // Example: id "root/a/b" asks compositeManager for "root", then looks up "a" inside it and
        // "b" inside that. The tokenizer skips the empty tokens that leading or doubled slashes
        // would produce.
        StringTokenizer st = new StringTokenizer(id, "/");
        Component current = null;
        String parentName;

        // An id with no tokens, such as "" or "/", never enters this block, so current stays null
        // and null is returned.
        if (st.hasMoreTokens()) {
            parentName = st.nextToken();
            log.info("Trying to get a reference to the '" + parentName
                    + "' component");
            try {
                current = compositeManager.getComposite(parentName);
            } catch (ManagerException e) {
                log
                        .warning("Cannot retrieve the '" + parentName
                                + "' component");
                // A missing top-level composite is reported as null rather than thrown;
                // getInterface and getSubComponents test for that null.
                return null;
            }

            String name;
            // Loop to find the wanted component
            while (st.hasMoreTokens() && current != null) {
                name = st.nextToken();
                current = ContentControllerHelper.getSubComponentByName(current, name);
            }
        }
        return current;
    }

    /**
     * Maps one FScript result to a resource: a component node gives a full component resource, and
     * a service or reference node gives a port resource for its interface.
     */
    protected Node getResourceFor(Object obj) {
        if (obj instanceof ScaComponentNode) {
            return ResourceUtil
                    .getFullComponentResource(((ScaComponentNode) obj)
                            .getComponent());
        } else if (obj instanceof ScaServiceNode) {
            return ResourceUtil.getPortResource(((ScaServiceNode) obj)
                    .getInterface());
        } else if (obj instanceof ScaReferenceNode) {
            return ResourceUtil.getPortResource(((ScaReferenceNode) obj)
                    .getInterface());
        } else
        // Default : we return a Node with a name field set to the result
        // ToString
        {
            // Fallback for every other value; a null object yields a Node whose name was never
            // set.
            Node n = new Node();
            if (obj != null)
                n.setName(obj.toString());
            return n;
        }
    }

    /**
     * Builds one full resource per top-level composite, in the order getComposites returns them.
     */
    public Collection<org.ow2.frascati.remote.introspection.resources.Component> getDomainComposites() {
        Collection<org.ow2.frascati.remote.introspection.resources.Component> components = new ArrayList<org.ow2.frascati.remote.introspection.resources.Component>();
        for (org.objectweb.fractal.api.Component composite : compositeManager
                .getComposites()) {
            components.add(ResourceUtil.getFullComponentResource(composite));
        }
        return components;
    }

    public org.ow2.frascati.remote.introspection.resources.Component getComponent(String id) {
        // For an unknown path comp is null, and it is handed to ResourceUtil unchanged.
        Component comp = getFractalComponent(id);
        return ResourceUtil.getFullComponentResource(comp);
    }

    public Port getInterface(String id) {
        // Splits at the last slash: "root/a/svc" gives interface "svc" on component "root/a". An
        // id with no slash, such as "svc", gives compId "" because Math.max turns -1 into 0, and
        // that path resolves to null.
        String itfName = id.substring(id.lastIndexOf('/') + 1);
        String compId = id.substring(0, Math.max(id.lastIndexOf('/'), 0));
        Component comp = getFractalComponent(compId);
        Interface itf = null;
        // An unknown component and an unknown interface name both give null, so callers cannot
        // tell the two apart.
        if (comp == null) {
            return null;
        }
        try {
            itf = (Interface) comp.getFcInterface(itfName);
        } catch (NoSuchInterfaceException e) {
            return null;
        }
        return ResourceUtil.getPortResource(itf);
    }

    public Collection<org.ow2.frascati.remote.introspection.resources.Component> getSubComponents(String id) {
        // Callers get an empty collection, never null, in three cases: an unknown path, a
        // component without a content controller, and a component with no children.
        Collection<org.ow2.frascati.remote.introspection.resources.Component> children = new ArrayList<org.ow2.frascati.remote.introspection.resources.Component>();
        ContentController cc = null;

        Component parent = getFractalComponent(id);
        if (parent == null) {
            return children;
        }

        try {
            cc = Fractal.getContentController(parent);
        } catch (NoSuchInterfaceException e1) {
            log.warning("Cannot find a content controller on " + id);
            return children;
        }

        for (Component child : cc.getFcSubComponents()) {
            // Children use getComponentResource, not the full variant that getComponent and
            // getDomainComposites use.
            children.add(ResourceUtil.getComponentResource(child));
        }
        return children;
    }

    // ---------------------------------------------------------------------------------------------
    public Collection<Node> eval(String script) throws ScriptException {
        // Whatever the script returns is normalised into a collection of Nodes: a Collection
        // result gives one Node per element, and any other result, including null, gives a single
        // Node.
        Object evalResults = engine.eval(script);
        Collection<Node> results = new ArrayList<Node>();

        if (evalResults instanceof Collection<?>) {
            Collection<?> objects = (Collection<?>) evalResults;
            for (Object obj : objects) {
                results.add(getResourceFor(obj));
            }
        } else {
            results.add(getResourceFor(evalResults));

        }
        return results;
    }

    // ---------------------------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    public String register(String script) throws ScriptException {
        // The trimmed script is read through a Reader and its result is cast to a Set of strings;
        // a result that is not a Set raises ClassCastException. The set's toString, such as "[a,
        // b]", is what is returned.
        Reader reader = new StringReader(script.trim());
        Set<String> loadedProc = (Set<String>) engine.eval(reader);
        return loadedProc.toString();
    }

    // ---------------------------------------------------------------------------------------------
    public int deploy(String encodedContribution) {
        // Returns 0 once the contribution is loaded and -1 on any failure, and each failure is
        // logged. Once the temporary file exists, it is deleted on every path.
        File destFile = null;
        BufferedOutputStream bos = null;
        byte contribution[] = null;

        // Decode the contribution
        try {
            contribution = Base64Utility.decode(encodedContribution);
        } catch (Base64Exception b64e) {
            log.log(Level.SEVERE, "Cannot Base64 encode the file", b64e);
            return -1;
        }
        // decode gives null for a text shorter than four characters
        if (contribution == null) {
            log.severe("Cannot Base64 decode the text");
            return -1;
        }
        // creates a temporary file
        try {
            // The file lives only long enough for compositeManager to load it from its absolute
            // path.
            destFile = File.createTempFile("frascati-remote", "contribution");
        } catch (IOException e) {
            log.log(Level.SEVERE, "Cannot create a temporary file", e);
            return -1;
        }
        // write the contribution on disk
        try {
            log.finer("Writing Contribution file");
            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            bos.write(contribution);
            log.finer("Contribution file written");
        } catch (IOException ioe) {
            log.log(Level.SEVERE, "Error while writing file", ioe);
            // A failed write removes the partial file at once; the finally block below still
            // flushes and closes the stream.
            destFile.delete();
            return -1;
        } finally {
            if (bos != null) {

                // The nested try makes close run even when flush throws; a failure in either
                // removes the file and makes the method return -1.
                try {
                    try {
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                } catch (Exception e) {
                    log.log(Level.SEVERE, "Cannot flush the contribution file",
                            e);
                    destFile.delete();
                    return -1;
                }
            }

        }
        // deploy the contribution
        try {
            // Only ManagerException is caught here; the finally block removes the temporary file
            // whether loading succeeds or fails.
            compositeManager.getContribution(destFile.getAbsolutePath());
        } catch (ManagerException e) {
            log.log(Level.SEVERE, "Cannot load the contribution", e);
            return -1;
        } finally {
            // delete the temporary file
            destFile.delete();
        }
        return 0;
    }
}
