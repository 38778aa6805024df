package org.ow2.frascati.remote.introspection;

import java.util.Collection;

import org.ow2.frascati.remote.introspection.resources.Component;
import org.ow2.frascati.remote.introspection.resources.Port;

/**
 * Introspection of the domain: its composites, their components and interfaces. Ids are paths
 * of component names separated by '/', the interface name last for getInterface.
 */
public interface RemoteScaDomain {

    Collection<Component> getDomainComposites();

    Component getComponent(String id);

    Collection<Component> getSubComponents(String id);

    Port getInterface(String id);
}
