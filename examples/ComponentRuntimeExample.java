/*
 * Sets Julia as the Fractal provider and builds one composite, naming it "intents" and binding its
 * "weaver" to an anonymous Weaver that prints each call. It then adds an intent handler that
 * prints the method and the argument's name before proceeding, and calls weave and unweave through
 * the composite's own "weaver" interface, so each call reaches the handler first and then the
 * anonymous Weaver. A second composite has both of its FScript interfaces bound to one FScript
 * engine, which evaluates an expression, loads a function and calls it. Last, it calls the
 * "intent" interface, which nothing binds.
 */
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.fscript.ScriptLoader;
import org.objectweb.fractal.fscript.jsr223.FScriptEngineFactory;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.intent.api.Weaver;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.control.SCABasicIntentController;

import bralara.generated.scaCompositeFC62ed8fe2;
import bralara.generated.scaCompositeFC6a463b79;

/**
 * Creates the intent composite, binds its weaver to a Weaver of this example and adds
 * an intent handler that records each call; binds the FScript composite to the real
 * FScript engine and uses it; and calls an interface left unbound.
 */
public class ComponentRuntimeExample {

    public static void main(String[] args) throws Throwable {
        // The provider is chosen through this system property, so it is set before any component
        // is created.
        System.setProperty("fractal.provider", "org.objectweb.fractal.julia.Julia");
        Component intents = new scaCompositeFC6a463b79().newFcInstance();
        Fractal.getNameController(intents).setFcName("intents");
        // Binding the client interface makes this object the delegate of the interceptor that is
        // shared with the composite's "weaver" interface fetched below.
        Fractal.getBindingController(intents).bindFc("weaver", new Weaver() {
            public void weave(Component comp) {
                System.out.println("weaver: weave " + name(comp));
            }

            public void unweave(Component comp) {
                System.out.println("weaver: unweave " + name(comp));
            }
        });
        ((SCABasicIntentController) intents.getFcInterface("sca-intent-controller")).addFcIntentHandler(ijp -> {
            // The handler assumes the first argument is a Component, which holds for weave and
            // unweave; proceed() passes the call on to the bound Weaver and its result is
            // returned.
            System.out.println("handler saw " + ijp.getMethod().getName() + "(" + name((Component) ijp.getArguments()[0]) + ")");
            return ijp.proceed();
        });
        Weaver weaver = (Weaver) intents.getFcInterface("weaver");
        // Each of the two calls prints the handler's line first, then the Weaver's line, with the
        // name "intents".
        weaver.weave(intents);
        weaver.unweave(intents);

        InvocableScriptEngine engine = (InvocableScriptEngine) new FScriptEngineFactory().getScriptEngine();
        Component fscript = new scaCompositeFC62ed8fe2().newFcInstance();
        // The same engine object serves both interfaces, so a function loaded through the loader
        // can be called by a later eval on the engine interface.
        Fractal.getBindingController(fscript).bindFc("fscript-engine", engine);
        Fractal.getBindingController(fscript).bindFc("fscript-loader", engine);
        InvocableScriptEngine engineItf = (InvocableScriptEngine) fscript.getFcInterface("fscript-engine");
        System.out.println("eval 6 * 7 = " + engineItf.eval("6 * 7"));
        System.out.println("loaded " + ((ScriptLoader) fscript.getFcInterface("fscript-loader"))
            .load("function square(x) { return $x * $x; }"));
        // square is the function loaded just above, so 12 * 12 gives 144.
        System.out.println("eval square(12) = " + engineItf.eval("square(12)"));

        // The "intent" interface was never bound, so its implementation is null and the call ends
        // in the caught NullPointerException.
        try {
            ((IntentHandler) intents.getFcInterface("intent")).invoke(null);
        } catch (NullPointerException e) {
            System.out.println("unbound intent interface: " + e.getMessage());
        }
    }

    private static String name(Component component) {
        // Falls back to a fixed text when the component has no name-controller interface.
        try {
            return Fractal.getNameController(component).getFcName();
        } catch (NoSuchInterfaceException e) {
            return "a component without name";
        }
    }
}
