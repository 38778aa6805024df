/*
 * Assembles a primitive by hand on the scaPrimitive membrane. Its single weaver interface is
 * served by CountingWeaver through the counting interceptor, and it gets five controllers. During
 * each weave call the content reads the lifecycle controller's fcInvocationCounter. The test
 * checks that calls are counted while in progress, that the count drops back after a failing call,
 * and that the content controller keeps serving one instance.
 */
package bralara.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.intent.api.Weaver;
import org.ow2.frascati.intent.api.WeaverException;
import org.ow2.frascati.intent.api.WeaverFcInItf;
import org.ow2.frascati.intent.api.WeaverInterceptorSCALCb56bb98SCACCIntent;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;

/** A primitive made with scaPrimitive, its Weaver content served through the counting interceptor. */
public class PrimitiveMembraneTest {

    /** The content: records the invocation count that its lifecycle controller holds during each call. */
    public static class CountingWeaver implements Weaver {
        /**
         * Static, because the membrane creates the content instance rather than the test; it must
         * be set before the first weave call.
         */
        static SCALifeCycleControllerImpl lifeCycle;
        final List<Integer> counts = new ArrayList<Integer>();

        public void weave(Component comp) {
            // Reading the counter inside the call shows whether the call in progress has been
            // counted.
            counts.add(lifeCycle.fcInvocationCounter);
        }

        public void unweave(Component comp) throws WeaverException {
            throw new WeaverException("not woven");
        }
    }

    public static class WeaverContentController extends SCAContentControllerImpl {
        /**
         * Empty: this content has no properties to set.
         */
        public void setPropertyValue(String name, Object value) {
        }
    }

    static class WeaverPrimitiveFactory extends scaPrimitive {
        Component newFcInstance() throws InstantiationException {
            // As in the generated factories: no ready content, and ic.content names the class.
            InitializationContext ic = newFcInitializationContext(null);
            ic.content = CountingWeaver.class;
            Component proxyForCompCtrl = (Component) ic.interfaces.get("component");
            BasicInterfaceType weaverType = new BasicInterfaceType("weaver", Weaver.class.getName(), false, false, false);
            ic.type = new BasicComponentType(new InterfaceType[] {weaverType});
            Object intercept = new WeaverInterceptorSCALCb56bb98SCACCIntent();
            ic.controllers.add(intercept);
            WeaverFcInItf proxy = new WeaverFcInItf(proxyForCompCtrl, "weaver", weaverType, false, intercept);
            ic.interfaces.put("weaver", proxy);
            ((TinfiComponentInterceptor<?>) intercept).setFcItf(proxy);
            initFcController(ic);
            return proxyForCompCtrl;
        }

        /**
         * Registers the intent, binding, lifecycle, content and component controllers, in that
         * order.
         */
        public Component newFcControllerInstantiation(InitializationContext ic) {
            ic.controllers.add(new SCAPrimitiveIntentControllerImpl());
            ic.controllers.add(new SCABindingControllerImpl());
            ic.controllers.add(new SCALifeCycleControllerImpl());
            ic.controllers.add(new WeaverContentController());
            ic.controllers.add(new ComponentImpl());
            return null;
        }
    }

    @Test
    public void eachCallTakesTheContentFromItsControllerAndIsCounted() throws Exception {
        Component primitive = new WeaverPrimitiveFactory().newFcInstance();
        CountingWeaver.lifeCycle = (SCALifeCycleControllerImpl) ((org.objectweb.fractal.julia.ComponentInterface)
            Fractal.getLifeCycleController(primitive)).getFcItfImpl();
        SCAContentControllerImpl contentController = (SCAContentControllerImpl)
            ((org.objectweb.fractal.julia.ComponentInterface) primitive.getFcInterface("/sca-content-controller")).getFcItfImpl();
        // The content instance, read from the content controller's sm field, lets the test inspect
        // the counts the calls recorded.
        CountingWeaver content = (CountingWeaver) contentController.sm.getFcCurrentContents()[0];
        Weaver weaver = (Weaver) primitive.getFcInterface("weaver");
        // A call made before startFc still records 1, like the one after it: "[1, 1]".
        weaver.weave(primitive);
        Fractal.getLifeCycleController(primitive).startFc();
        weaver.weave(primitive);
        assertEquals("[1, 1]", content.counts.toString());
        try {
            weaver.unweave(primitive);
            fail();
        } catch (WeaverException e) {
            // The counter is back to 0 after the content threw, so a failing call is still
            // uncounted on the way out.
            assertEquals(0, CountingWeaver.lifeCycle.fcInvocationCounter);
        }
        // The controller still hands out the instance the calls used.
        assertSame(content, contentController.getFcContent());
    }
}
