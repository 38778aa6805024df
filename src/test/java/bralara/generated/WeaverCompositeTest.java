package bralara.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.intent.api.Weaver;
import org.ow2.frascati.intent.api.WeaverException;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.IntentJoinPoint;
import org.ow2.frascati.tinfi.api.control.SCABasicIntentController;

public class WeaverCompositeTest {

    private Component composite;
    private final List<String> calls = new ArrayList<String>();

    private final Weaver weaver = new Weaver() {
        public void weave(Component comp) throws WeaverException {
            calls.add("weave");
        }
        public void unweave(Component comp) throws WeaverException {
            throw new WeaverException("cannot unweave");
        }
    };

    @Before
    public void create() throws Exception {
        composite = new scaCompositeFC6a463b79().newFcInstance();
    }

    @Test
    public void hasExactlyTheInterfacesOfItsType() throws Exception {
        List<String> names = new ArrayList<String>();
        for (Object itf : composite.getFcInterfaces()) {
            names.add(((Interface) itf).getFcItfName());
        }
        List<String> typeNames = new ArrayList<String>();
        for (InterfaceType type : ((ComponentType) composite.getFcType()).getFcInterfaceTypes()) {
            typeNames.add(type.getFcItfName());
        }
        assertEquals(typeNames, names);
        assertEquals(13, names.size());
        Fractal.getNameController(composite).setFcName("intents");
        assertEquals("intents", Fractal.getNameController(composite).getFcName());
    }

    @Test
    public void aBoundServerInterfaceReachesItsServerAndAnUnboundOneFails() throws Exception {
        Weaver itf = (Weaver) composite.getFcInterface("weaver");
        Fractal.getBindingController(composite).bindFc("weaver", weaver);
        itf.weave(composite);
        assertEquals(1, calls.size());
        Fractal.getBindingController(composite).unbindFc("weaver");
        try {
            itf.weave(composite);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Trying to invoke a method on a client or server interface whose complementary interface is not bound.", e.getMessage());
        }
    }

    @Test
    public void intentHandlersRunInOrderAroundEachCall() throws Exception {
        Fractal.getBindingController(composite).bindFc("weaver", weaver);
        SCABasicIntentController intents = (SCABasicIntentController) composite.getFcInterface("sca-intent-controller");
        for (final String name : new String[] {"first", "second"}) {
            intents.addFcIntentHandler(new IntentHandler() {
                public Object invoke(IntentJoinPoint ijp) throws Throwable {
                    calls.add(name + " " + ijp.getMethod().getName());
                    return ijp.proceed();
                }
            });
        }
        ((Weaver) composite.getFcInterface("weaver")).weave(composite);
        assertEquals("[first weave, second weave, weave]", calls.toString());
        try {
            ((Weaver) composite.getFcInterface("weaver")).unweave(composite);
            fail();
        } catch (WeaverException e) {
            assertEquals("cannot unweave", e.getMessage());
        }
    }
}
