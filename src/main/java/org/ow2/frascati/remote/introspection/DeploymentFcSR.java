package org.ow2.frascati.remote.introspection;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * FraSCAti - Remote Service Reference - Deployment.
 */
public class DeploymentFcSR extends ServiceReferenceImpl<Deployment> implements Deployment {

    /**
     * Constructor.
     *
     * @param itfType the type of the business interface
     * @param implem the reference to the service
     */
    public DeploymentFcSR(Class<Deployment> itfType, Deployment implem) {
        super(itfType, implem);
    }

    /**
     * The reference returns itself rather than the wrapped service, so every call goes through the
     * forwarding methods below.
     */
    @Override
    public Deployment getService() {
        return this;
    }

    /**
     * Delegates straight to the wrapped service, with no null check, so a null service fails here.
     */
    public int deploy(java.lang.String a0) {
        return service.deploy(a0);
    }

}
