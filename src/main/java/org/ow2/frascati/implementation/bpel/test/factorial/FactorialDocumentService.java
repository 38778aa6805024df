/*
 * Client-side JAX-WS service for the factorial WSDL that supplies proxies implementing
 * FactorialDocumentPT. The default WSDL URL is built once in a static block. The no-argument
 * constructor combines it with SERVICE, while the other constructors accept an explicit location
 * and optionally a service name. getFactorialPort then returns a proxy for the factorialPort port.
 */
package org.ow2.frascati.implementation.bpel.test.factorial;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "factorialDocumentService", 
                  wsdlLocation = "file:/Users/jdoe/dev/adam/frascati-release/target/checkout/frascati/modules/frascati-implementation-bpel/src/test/resources/Factorial/factorial.wsdl",
                  targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/factorial") 
public class FactorialDocumentService extends Service {

    /**
     * Stays null if the default location fails to parse, and that null reaches Service through the
     * no-argument constructor.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://frascati.ow2.org/implementation/bpel/test/factorial", "factorialDocumentService");
    /**
     * The WSDL port's local name starts with a lowercase letter, unlike this field; getPort needs
     * the exact WSDL spelling.
     */
    public final static QName FactorialPort = new QName("http://frascati.ow2.org/implementation/bpel/test/factorial", "factorialPort");
    static {
        URL url = null;
        // A MalformedURLException is logged at INFO and swallowed, so the class still loads.
        try {
            url = new URL("file:/Users/jdoe/dev/adam/frascati-release/target/checkout/frascati/modules/frascati-implementation-bpel/src/test/resources/Factorial/factorial.wsdl");
        } catch (MalformedURLException e) {
            java.util.logging.Logger.getLogger(FactorialDocumentService.class.getName())
                .log(java.util.logging.Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/Users/jdoe/dev/adam/frascati-release/target/checkout/frascati/modules/frascati-implementation-bpel/src/test/resources/Factorial/factorial.wsdl");
        }
        // Single assignment after the try keeps the final field definitely assigned on both paths.
        WSDL_LOCATION = url;
    }

    public FactorialDocumentService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * The service name given here must be declared in the WSDL found at wsdlLocation.
     */
    public FactorialDocumentService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FactorialDocumentService() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     * 
     * @return
     *     returns FactorialDocumentPT
     */
    @WebEndpoint(name = "factorialPort")
    public FactorialDocumentPT getFactorialPort() {
        // Builds a proxy whose factorial call sends the holder's value and overwrites it with the
        // returned valueElmt.
        return super.getPort(FactorialPort, FactorialDocumentPT.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns FactorialDocumentPT
     */
    @WebEndpoint(name = "factorialPort")
    public FactorialDocumentPT getFactorialPort(WebServiceFeature... features) {
        // Same proxy as above, with the given features applied; features left out keep their
        // default values.
        return super.getPort(FactorialPort, FactorialDocumentPT.class, features);
    }

}
