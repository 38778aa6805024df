package org.ow2.frascati.implementation.bpel.test.factorial;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.ow2.frascati.implementation.bpel.test.factorial package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ValueElmt_QNAME = new QName("http://frascati.ow2.org/implementation/bpel/test/factorial", "valueElmt");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.ow2.frascati.implementation.bpel.test.factorial
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://frascati.ow2.org/implementation/bpel/test/factorial", name = "valueElmt")
    public JAXBElement<Integer> createValueElmt(Integer value) {
        // The null scope declares a global element, not one local to a type. A null value is
        // passed through, giving an element with no content.
        return new JAXBElement<Integer>(_ValueElmt_QNAME, Integer.class, null, value);
    }

}
