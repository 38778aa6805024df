import java.net.URL;

import javax.xml.ws.Holder;

import org.ow2.frascati.implementation.bpel.test.echo.Echo;
import org.ow2.frascati.implementation.bpel.test.echo.EchoService;
import org.ow2.frascati.implementation.bpel.test.factorial.FactorialDocumentPT;
import org.ow2.frascati.implementation.bpel.test.factorial.FactorialDocumentService;

import bpel.BpelEngine;

/**
 * Starts the stand-in BPEL engine, calls its echo and factorial processes through the generated
 * web-service clients with the WSDL URLs that the engine serves, and shows that the default
 * constructor's built-in WSDL location does not load here.
 */
public class BpelClientsExample {

    public static void main(String[] args) throws Exception {
        BpelEngine engine = new BpelEngine();
        engine.start();

        Echo echo = new EchoService(new URL(BpelEngine.ECHO + "?wsdl")).getEchoPort();
        for (String text : new String[] {"hello", "loopback only"}) {
            System.out.println("echo(\"" + text + "\") = \"" + echo.process(text) + "\"");
        }

        FactorialDocumentPT factorial =
                new FactorialDocumentService(new URL(BpelEngine.FACTORIAL + "?wsdl")).getFactorialPort();
        for (int n : new int[] {0, 1, 5, 10}) {
            Holder<Integer> value = new Holder<Integer>(n);
            factorial.factorial(value);
            System.out.println("factorial(" + n + ") = " + value.value);
        }

        try {
            new EchoService();
        } catch (Exception e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("new EchoService() does not load its built-in WSDL location: " + cause);
        }
        engine.stop();
        System.exit(0);
    }
}
