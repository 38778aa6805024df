/*
 * Publishes the echo and factorial services once for the class through BpelEngine. The tests call
 * them through client ports created from the WSDL that each endpoint serves at its URL plus
 * "?wsdl". Factorial works in place: the Holder goes in holding n and comes back holding n!.
 */
package org.ow2.frascati.implementation.bpel.test;

import static org.junit.Assert.assertEquals;

import java.net.URL;

import javax.xml.ws.Holder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.ow2.frascati.implementation.bpel.test.echo.EchoService;
import org.ow2.frascati.implementation.bpel.test.factorial.FactorialDocumentPT;
import org.ow2.frascati.implementation.bpel.test.factorial.FactorialDocumentService;

import bpel.BpelEngine;

/** Calls the stand-in BPEL engine through the generated clients, with the WSDL URLs it serves. */
public class BpelClientsTest {

    private static BpelEngine engine;

    @BeforeClass
    public static void startEngine() {
        engine = new BpelEngine();
        engine.start();
    }

    @AfterClass
    public static void stopEngine() {
        engine.stop();
    }

    /**
     * Builds a new service and port on every call, fetching the WSDL again each time.
     */
    private static FactorialDocumentPT factorial() throws Exception {
        return new FactorialDocumentService(new URL(BpelEngine.FACTORIAL + "?wsdl")).getFactorialPort();
    }

    @Test
    public void echoReturnsTheText() throws Exception {
        assertEquals("hello, echo", new EchoService(new URL(BpelEngine.ECHO + "?wsdl")).getEchoPort().process("hello, echo"));
    }

    @Test
    public void factorialReplacesTheValueWithItsFactorial() throws Exception {
        FactorialDocumentPT port = factorial();
        // Each pair is {input, expected}; 0 gives 1 because the multiply loop never runs, and 6
        // gives 2·3·4·5·6 = 720.
        int[][] cases = {{0, 1}, {1, 1}, {6, 720}};
        for (int[] c : cases) {
            Holder<Integer> value = new Holder<Integer>(c[0]);
            port.factorial(value);
            // Integer.valueOf keeps both sides Integer, so assertEquals compares them as objects.
            assertEquals(Integer.valueOf(c[1]), value.value);
        }
    }

    @Test
    public void theHolderCarriesTheInputAndComesBackHoldingTheResult() throws Exception {
        FactorialDocumentPT port = factorial();
        Holder<Integer> value = new Holder<Integer>(3);
        port.factorial(value);
        assertEquals(Integer.valueOf(6), value.value);
        port.factorial(value); // the result is now the input: 6! = 720
        assertEquals(Integer.valueOf(720), value.value);
    }
}
