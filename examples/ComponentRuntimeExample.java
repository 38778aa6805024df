import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.intent.api.Weaver;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.control.SCABasicIntentController;

import bralara.generated.scaCompositeFC6a463b79;

/**
 * Creates the intent composite of part 001, binds its weaver to a Weaver of this example, adds an
 * intent handler that records each call, and calls an interface left unbound.
 */
public class ComponentRuntimeExample {

    public static void main(String[] args) throws Throwable {
        Component intents = new scaCompositeFC6a463b79().newFcInstance();
        Fractal.getNameController(intents).setFcName("intents");
        Fractal.getBindingController(intents).bindFc("weaver", new Weaver() {
            public void weave(Component comp) {
                System.out.println("weaver: weave " + name(comp));
            }

            public void unweave(Component comp) {
                System.out.println("weaver: unweave " + name(comp));
            }
        });
        ((SCABasicIntentController) intents.getFcInterface("sca-intent-controller")).addFcIntentHandler(ijp -> {
            System.out.println("handler saw " + ijp.getMethod().getName() + "(" + name((Component) ijp.getArguments()[0]) + ")");
            return ijp.proceed();
        });
        Weaver weaver = (Weaver) intents.getFcInterface("weaver");
        weaver.weave(intents);
        weaver.unweave(intents);

        try {
            ((IntentHandler) intents.getFcInterface("intent")).invoke(null);
        } catch (NullPointerException e) {
            System.out.println("unbound intent interface: " + e.getMessage());
        }
    }

    private static String name(Component component) {
        try {
            return Fractal.getNameController(component).getFcName();
        } catch (NoSuchInterfaceException e) {
            return "a component without name";
        }
    }
}
