package bpel;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;

import org.ow2.frascati.implementation.bpel.test.echo.Echo;
import org.ow2.frascati.implementation.bpel.test.factorial.FactorialDocumentPT;

/**
 * Stand-in for the BPEL engine that would run the echo and factorial processes of the clients. It
 * publishes both port types on 127.0.0.1, at the port of the system property bpel.port (default
 * 8085), each serving its shipped WSDL at ECHO + "?wsdl" and FACTORIAL + "?wsdl". Echo returns its
 * payload; factorial replaces the holder's value n with n!.
 */
public class BpelEngine {

    public static final int PORT = Integer.getInteger("bpel.port", 8085);
    public static final String ECHO = "http://127.0.0.1:" + PORT + "/bpel/echo";
    public static final String FACTORIAL = "http://127.0.0.1:" + PORT + "/bpel/factorial";

    private Endpoint echo;
    private Endpoint factorial;

    public void start() {
        echo = Endpoint.publish(ECHO, new EchoProcess());
        factorial = Endpoint.publish(FACTORIAL, new FactorialProcess());
    }

    public void stop() {
        echo.stop();
        factorial.stop();
    }

    @WebService(endpointInterface = "org.ow2.frascati.implementation.bpel.test.echo.Echo",
            targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/echo",
            serviceName = "EchoService", portName = "EchoPort",
            wsdlLocation = "org/ow2/frascati/implementation/bpel/test/echo/Echo.wsdl")
    public static class EchoProcess implements Echo {
        public String process(String payload) {
            return payload;
        }
    }

    @WebService(endpointInterface = "org.ow2.frascati.implementation.bpel.test.factorial.FactorialDocumentPT",
            targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/factorial",
            serviceName = "factorialDocumentService", portName = "factorialPort",
            wsdlLocation = "org/ow2/frascati/implementation/bpel/test/factorial/factorial.wsdl")
    public static class FactorialProcess implements FactorialDocumentPT {
        public void factorial(Holder<Integer> value) {
            int result = 1;
            for (int i = 2; i <= value.value; i++) {
                result *= i;
            }
            value.value = result;
        }
    }
}
