/*
 * JAXB registry that wraps plain strings as the EchoRequest or EchoResponse element of the echo
 * namespace, so a marshaller writes them under those element names.
 */
package org.ow2.frascati.implementation.bpel.test.echo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods for the two global elements of the echo namespace, EchoRequest and
 * EchoResponse, both strings.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must match the namespace and names in the XmlElementDecl annotations below, or
     * marshalled and unmarshalled elements will not correspond.
     */
    private final static QName _EchoRequest_QNAME = new QName("http://frascati.ow2.org/implementation/bpel/test/echo", "EchoRequest");
    private final static QName _EchoResponse_QNAME = new QName("http://frascati.ow2.org/implementation/bpel/test/echo", "EchoResponse");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://frascati.ow2.org/implementation/bpel/test/echo", name = "EchoRequest")
    public JAXBElement<String> createEchoRequest(String value) {
        // A null scope makes this the global element declaration, not one local to a class.
        return new JAXBElement<String>(_EchoRequest_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://frascati.ow2.org/implementation/bpel/test/echo", name = "EchoResponse")
    public JAXBElement<String> createEchoResponse(String value) {
        // Same wrapping as createEchoRequest, under the EchoResponse name.
        return new JAXBElement<String>(_EchoResponse_QNAME, String.class, null, value);
    }

}
