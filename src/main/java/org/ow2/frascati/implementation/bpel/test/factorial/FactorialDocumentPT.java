/*
 * Declares the SOAP contract for a factorial operation that exchanges a single integer element,
 * valueElmt, in both directions.
 */
package org.ow2.frascati.implementation.bpel.test.factorial;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/factorial", name = "factorialDocumentPT")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({org.ow2.frascati.implementation.bpel.test.factorial.ObjectFactory.class})
public interface FactorialDocumentPT {

    // Because the value is an INOUT Holder, the method returns void. The caller puts the input
    // into value and reads the reply from the same holder after the call.
    @WebMethod(action = "http://frascati.ow2.org/implementation/bpel/test/factorial")
    public void factorial(
        @WebParam(partName = "value", name = "valueElmt", targetNamespace = "http://frascati.ow2.org/implementation/bpel/test/factorial", mode = WebParam.Mode.INOUT)
        javax.xml.ws.Holder<java.lang.Integer> value
    );
}
