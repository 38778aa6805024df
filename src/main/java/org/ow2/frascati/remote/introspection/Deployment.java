package org.ow2.frascati.remote.introspection;

/**
 * Deployment of contributions in the domain.
 */
public interface Deployment {

    /**
     * Deploys a Base64-encoded contribution; returns 0, or -1 on failure.
     */
    int deploy(String encodedContribution);
}
