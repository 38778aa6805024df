/*
 * Binds the fscript-engine and fscript-loader interfaces of composite scaCompositeFC62ed8fe2 to
 * the same real FScript engine and then drives that engine only through the composite's
 * interfaces. It evaluates an arithmetic expression, loads a procedure through the loader and
 * calls that procedure through the engine interface.
 */
package bralara.generated;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.fscript.ScriptLoader;
import org.objectweb.fractal.fscript.jsr223.FScriptEngineFactory;
import org.objectweb.fractal.fscript.jsr223.InvocableScriptEngine;
import org.objectweb.fractal.util.Fractal;

/** The FScript composite, bound to the real FScript engine. */
public class FScriptCompositeTest {

    @Test
    public void evaluatesExpressionsAndLoadsProceduresThroughTheComposite() throws Exception {
        InvocableScriptEngine engine = (InvocableScriptEngine) new FScriptEngineFactory().getScriptEngine();
        Component fscript = new scaCompositeFC62ed8fe2().newFcInstance();
        BindingController bindings = Fractal.getBindingController(fscript);
        bindings.bindFc("fscript-engine", engine);
        bindings.bindFc("fscript-loader", engine);
        InvocableScriptEngine engineItf = (InvocableScriptEngine) fscript.getFcInterface("fscript-engine");
        // FScript gives numbers as doubles, so 3 + 4 yields 7.0.
        assertEquals(7.0, engineItf.eval("3 + 4"));
        assertEquals(Collections.singleton("triple"),
            ((ScriptLoader) fscript.getFcInterface("fscript-loader")).load("function triple(x) { return $x * 3; }"));
        // triple was loaded through the loader interface, and both interfaces are bound to one
        // engine, so eval sees it: 14 * 3 gives 42.0.
        assertEquals(42.0, engineItf.eval("triple(14)"));
    }
}
