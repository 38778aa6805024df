package org.ow2.frascati.remote.introspection.resources;

/**
 * An interface of a component: a service, or a reference when client is true.
 */
public class Port extends Node {

    private String signature;

    private boolean client;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isClient() {
        return client;
    }

    public void setClient(boolean client) {
        this.client = client;
    }
}
