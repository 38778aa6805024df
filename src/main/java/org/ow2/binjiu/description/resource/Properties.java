package org.ow2.binjiu.description.resource;

/**
 * Constants of the UPnP descriptions.
 *
 */
public class Properties {

    /**
     * Prefix of every UPnP service type, before the service name and its version.
     */
    public static final String serviceNamePrefix = "urn:schemas-upnp-org:service:";
}
