/*
 * Exercises three generated composite factories through the Fractal controller API: their
 * interface sets, sub-components and lifecycle, binding and unbinding, intent handler chains,
 * exception passing and service references. Before each test, create() builds a fresh instance of
 * scaCompositeFC6a463b79 and keeps its external weaver interface. The stub weaver and the handlers
 * built by handler() record events in the shared calls list, which the tests compare as strings.
 */
package bralara.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bralara.runtime.Factory;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.assembly.factory.api.CompositeManager;
import org.ow2.frascati.intent.api.Weaver;
import org.ow2.frascati.intent.api.WeaverException;
import org.ow2.frascati.intent.api.WeaverFcSR;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.IntentJoinPoint;
import org.ow2.frascati.tinfi.api.control.SCABasicIntentController;

/** The composite factories of the parts, through the controllers their components get. */
public class CompositeFactoriesTest {

    /**
     * The message of the NullPointerException raised when a call goes through an interface whose
     * counterpart is unbound.
     */
    private static final String UNBOUND =
        "Trying to invoke a method on a client or server interface whose complementary interface is not bound.";

    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> calls = new ArrayList<String>();

    /** Records weave; unweave fails with the declared exception. */
    private final Weaver weaver = new Weaver() {
        public void weave(Component comp) {
            calls.add("weave");
        }

        public void unweave(Component comp) throws WeaverException {
            // A declared checked exception, used to show that such exceptions reach the caller
            // unwrapped.
            throw new WeaverException("cannot unweave");
        }
    };

    private Component composite;

    private Weaver weaverItf;

    @Before
    public void create() throws Exception {
        composite = new scaCompositeFC6a463b79().newFcInstance();
        weaverItf = (Weaver) composite.getFcInterface("weaver");
    }

    /**
     * Records "name method" and then acts by result. A Throwable is thrown before proceeding, so
     * the rest of the chain never runs. A non-null result replaces what proceed returned, as in
     * handler("second", "changed"), which returns "changed" whatever the server gave. With null,
     * the proceeded value passes through.
     */
    private IntentHandler handler(final String name, final Object result) {
        return new IntentHandler() {
            public Object invoke(IntentJoinPoint ijp) throws Throwable {
                calls.add(name + " " + ijp.getMethod().getName());
                if (result instanceof Throwable) {
                    throw (Throwable) result;
                }
                Object proceeded = ijp.proceed();
                return result != null ? result : proceeded;
            }
        };
    }

    @Test
    public void componentsHaveExactlyTheInterfacesOfTheirType() throws Exception {
        // For each factory, the instance's interfaces must be owned by it and listed in the order
        // of its type. Each interface type the factory declares must equal the instance's type
        // entry of the same name.
        for (Factory factory : new Factory[] {new scaCompositeFC6a463b79(), new scaCompositeFC2c210e9d(), new scaCompositeFC62ed8fe2()}) {
            Component component = factory.newFcInstance();
            List<String> names = new ArrayList<String>();
            for (Object itf : component.getFcInterfaces()) {
                assertSame(component, ((Interface) itf).getFcItfOwner());
                names.add(((Interface) itf).getFcItfName());
            }
            List<String> typeNames = new ArrayList<String>();
            for (InterfaceType type : ((ComponentType) component.getFcType()).getFcInterfaceTypes()) {
                typeNames.add(type.getFcItfName());
            }
            assertEquals(typeNames, names);
            for (InterfaceType type : ((ComponentType) factory.getFcInstanceType()).getFcInterfaceTypes()) {
                assertEquals(type, ((ComponentType) component.getFcType()).getFcInterfaceType(type.getFcItfName()));
            }
        }
    }

    /**
     * A second instance of the same composite serves as the child. Adding it twice and removing it
     * twice are each rejected without changing the sub-component count. Start and stop on the
     * parent carry over to the child.
     */
    @Test
    public void controllersNameContainStartAndStop() throws Exception {
        Component child = new scaCompositeFC6a463b79().newFcInstance();
        Fractal.getNameController(child).setFcName("child");
        assertEquals("child", Fractal.getNameController(child).getFcName());
        ContentController content = Fractal.getContentController(composite);
        content.addFcSubComponent(child);
        assertArrayEquals(new Component[] {child}, content.getFcSubComponents());
        assertArrayEquals(new Component[] {composite}, Fractal.getSuperController(child).getFcSuperComponents());
        try {
            content.addFcSubComponent(child);
            fail();
        } catch (IllegalContentException e) {
            assertEquals(1, content.getFcSubComponents().length);
        }
        // The composite also has an internal weaver interface of the same name.
        assertEquals("weaver", ((Interface) content.getFcInternalInterface("weaver")).getFcItfName());
        Fractal.getLifeCycleController(composite).startFc();
        assertEquals(LifeCycleController.STARTED, Fractal.getLifeCycleController(child).getFcState());
        Fractal.getLifeCycleController(composite).stopFc();
        assertEquals(LifeCycleController.STOPPED, Fractal.getLifeCycleController(child).getFcState());
        content.removeFcSubComponent(child);
        assertEquals(0, Fractal.getSuperController(child).getFcSuperComponents().length);
        try {
            content.removeFcSubComponent(child);
            fail();
        } catch (IllegalContentException e) {
            assertEquals(0, content.getFcSubComponents().length);
        }
    }

    @Test
    public void bindingAServerInterfaceReachesTheServerUntilUnbound() throws Exception {
        BindingController bindings = Fractal.getBindingController(composite);
        // Before any binding, a call fails with the UNBOUND NullPointerException.
        try {
            weaverItf.weave(composite);
            fail();
        } catch (NullPointerException e) {
            assertEquals(UNBOUND, e.getMessage());
        }
        // After the binding, calls through both the external and the internal weaver reach the
        // stub, which gives two "weave" entries.
        bindings.bindFc("weaver", weaver);
        assertSame(weaver, bindings.lookupFc("weaver"));
        weaverItf.weave(composite);
        ((Weaver) Fractal.getContentController(composite).getFcInternalInterface("weaver")).weave(composite);
        assertEquals("[weave, weave]", calls.toString());
        try {
            // A second bind, an unbind of an unbound name and a bind of an unknown name each fail,
            // the last with the name as its message.
            bindings.bindFc("weaver", weaver);
            fail();
        } catch (IllegalBindingException e) {
            assertEquals("Interface weaver is already bound", e.getMessage());
        }
        bindings.unbindFc("weaver");
        try {
            weaverItf.weave(composite);
            fail();
        } catch (NullPointerException e) {
            assertEquals(UNBOUND, e.getMessage());
        }
        try {
            bindings.unbindFc("weaver");
            fail();
        } catch (IllegalBindingException e) {
            assertEquals("Interface weaver is not bound", e.getMessage());
        }
        try {
            bindings.bindFc("nothing", weaver);
            fail();
        } catch (NoSuchInterfaceException e) {
            assertEquals("nothing", e.getMessage());
        }
    }

    @Test
    public void aBoundClientInterfaceServesTheInternalInterfaceOfTheSameName() throws Exception {
        // The internal composite-manager is fetched before binding: the same object reaches the
        // bound manager afterwards and fails again once the binding is removed.
        Component explorer = new scaCompositeFC2c210e9d().newFcInstance();
        CompositeManager manager = (CompositeManager) Fractal.getContentController(explorer)
            .getFcInternalInterface("composite-manager");
        Fractal.getBindingController(explorer).bindFc("composite-manager", new CompositeManager() {
            public Component getComposite(String name) {
                return name.equals("intents") ? composite : null;
            }

            public Component[] getComposites() {
                return new Component[] {composite};
            }

            public void getContribution(String contribution) {
            }
        });
        assertSame(composite, manager.getComposite("intents"));
        Fractal.getBindingController(explorer).unbindFc("composite-manager");
        try {
            manager.getComposites();
            fail();
        } catch (NullPointerException e) {
            assertEquals(UNBOUND, e.getMessage());
        }
    }

    @Test
    public void intentHandlersRunInTheOrderAddedAndCanChangeTheResult() throws Throwable {
        // The server ignores its join point, so invoke(null) below works; with no handlers added
        // yet, that call records "server" and returns "from server".
        Fractal.getBindingController(composite).bindFc("intent", (IntentHandler) ijp -> {
            calls.add("server");
            return "from server";
        });
        IntentHandler intentItf = (IntentHandler) composite.getFcInterface("intent");
        assertEquals("from server", intentItf.invoke(null));
        SCABasicIntentController intents = (SCABasicIntentController) composite.getFcInterface("sca-intent-controller");
        IntentHandler changing = handler("second", "changed");
        intents.addFcIntentHandler(handler("first", null));
        intents.addFcIntentHandler(changing);
        // Trace: first records "first invoke" and proceeds. second records "second invoke" and
        // proceeds to the server, which records "server" and returns "from server". second then
        // returns "changed". first had a null result, so it returns the proceeded "changed".
        assertEquals("changed", intentItf.invoke(null));
        assertEquals("[server, first invoke, second invoke, server]", calls.toString());
        // With only first left, the server's result comes back unchanged.
        intents.removeFcIntentHandler(changing);
        assertEquals("from server", intentItf.invoke(null));
    }

    @Test
    public void exceptionsKeepTheInterceptorsRules() throws Exception {
        // The content's checked WeaverException reaches the caller as is.
        Fractal.getBindingController(composite).bindFc("weaver", weaver);
        try {
            weaverItf.unweave(composite);
            fail();
        } catch (WeaverException e) {
            assertEquals("cannot unweave", e.getMessage());
        }
        SCABasicIntentController intents = (SCABasicIntentController) composite.getFcInterface("sca-intent-controller");
        // The handler throws before proceeding, so the unchecked exception arrives as is and the
        // stub's weave never runs.
        IntentHandler failing = handler("failing", new IllegalStateException("refused"));
        intents.addFcIntentHandler(failing);
        try {
            weaverItf.weave(composite);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("refused", e.getMessage());
        }
        intents.removeFcIntentHandler(failing);
        IOException io = new IOException("io");
        // IOException is checked and weave does not declare it, so it arrives wrapped in a
        // TinfiRuntimeException that keeps the same cause.
        intents.addFcIntentHandler(handler("io", io));
        try {
            weaverItf.weave(composite);
            fail();
        } catch (TinfiRuntimeException e) {
            assertSame(io, e.getCause());
        }
        // Neither handler proceeded, so the stub recorded no "weave".
        assertEquals("[failing weave, io weave]", calls.toString());
    }

    @Test
    public void serviceReferencesForwardToTheirService() throws Exception {
        // getService returns the stub itself, so the call reaches it directly, without the
        // composite.
        WeaverFcSR reference = new WeaverFcSR(Weaver.class, weaver);
        reference.getService().weave(composite);
        assertEquals("[weave]", calls.toString());
    }
}
