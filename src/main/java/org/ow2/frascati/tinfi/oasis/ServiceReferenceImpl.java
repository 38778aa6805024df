package org.ow2.frascati.tinfi.oasis;

/**
 * Reference to a service; the generated subclasses forward every call to it.
 */
public class ServiceReferenceImpl<B> {

    protected B service;

    public ServiceReferenceImpl(Class<B> businessInterface, B service) {
        this.service = service;
    }

    public B getService() {
        return service;
    }
}
