package org.ow2.frascati.remote.introspection;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * FraSCAti - Service Reference - SCA Domain.
 *
 */
public class RemoteScaDomainFcSR extends ServiceReferenceImpl<RemoteScaDomain> implements RemoteScaDomain {

    /**
     * Constructor.
     *
     * @param itfType the type of the business interface
     * @param implem the reference to the service
     */
    public RemoteScaDomainFcSR(Class<RemoteScaDomain> itfType, RemoteScaDomain implem) {
        super(itfType, implem);
    }

    /**
     * The reference returns itself, so clients reach the service only through the forwarding
     * methods below.
     */
    @Override
    public RemoteScaDomain getService() {
        return this;
    }

    /**
     * None of these methods checks for a null service; a null service fails at the call
     * with a NullPointerException.
     */
    public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getSubComponents(java.lang.String a0) {
        return service.getSubComponents(a0);
    }

    /**
     * Passes the argument through untouched, so a null or unknown name is handled by the service
     * alone.
     */
    public org.ow2.frascati.remote.introspection.resources.Component getComponent(java.lang.String a0) {
        return service.getComponent(a0);
    }

    /**
     * The returned collection is the service's own object, not a copy.
     */
    public java.util.Collection<org.ow2.frascati.remote.introspection.resources.Component> getDomainComposites() {
        return service.getDomainComposites();
    }

    /**
     * The result is returned unchanged; a null port from the service reaches the caller as null.
     */
    public org.ow2.frascati.remote.introspection.resources.Port getInterface(java.lang.String a0) {
        return service.getInterface(a0);
    }

}
