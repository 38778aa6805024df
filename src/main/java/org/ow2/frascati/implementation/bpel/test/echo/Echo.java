/*
 * Declares the SOAP contract for an echo operation: one string request element goes in and one
 * string response element comes back. JAXB types it refers to are resolved through the package's
 * ObjectFactory.
 */
package org.ow2.frascati.implementation.bpel.test.echo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/echo", name = "Echo")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({org.ow2.frascati.implementation.bpel.test.echo.ObjectFactory.class})
public interface Echo {

    // With the BARE parameter style, the payload string is the whole EchoRequest body element and
    // the returned string becomes the EchoResponse element. Both share the service namespace,
    // which also serves as the SOAPAction.
    @WebResult(name = "EchoResponse", targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/echo", partName = "payload")
    @WebMethod(action = "http://frascati.ow2.org/implementation/bpel/test/echo")
    public java.lang.String process(
        @WebParam(partName = "payload", name = "EchoRequest", targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/echo")
        java.lang.String payload
    );
}
