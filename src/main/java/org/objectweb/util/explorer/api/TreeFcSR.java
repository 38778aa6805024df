/*
 * Wraps a Tree as a service reference that is itself a Tree. Each method calls the inherited
 * service field with the same arguments and returns its result unchanged.
 */
package org.objectweb.util.explorer.api;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class TreeFcSR extends ServiceReferenceImpl<org.objectweb.util.explorer.api.Tree> implements org.objectweb.util.explorer.api.Tree {

    /**
     * Both values go to ServiceReferenceImpl unchanged.
     */
    public TreeFcSR(Class<Tree> serviceInterface, Tree service) {
        super(serviceInterface, service);
    }

    @Override
    public Tree getService() {
        // Returns this wrapper instead of the wrapped service, so callers that ask the reference
        // for its service still route every call through the forwarding methods below.
        return this;
    }

    public void renameSelectedNode(java.lang.Object arg0, java.lang.Object arg1) {
        service.renameSelectedNode(arg0, arg1);
    }

    public org.objectweb.fractal.api.Component duplicate(boolean arg0) {
        return service.duplicate(arg0);
    }

    public void selectPath(java.lang.String arg0) {
        service.selectPath(arg0);
    }

    public void addEntry(java.lang.Object arg0, java.lang.Object arg1) {
        service.addEntry(arg0, arg1);
    }

    public int getInitialContextSize() {
        return service.getInitialContextSize();
    }

    public void addEntry(java.lang.Object arg0, java.lang.Object arg1, int arg2) {
        service.addEntry(arg0, arg1, arg2);
    }

    public void renameInitialEntry(java.lang.Object arg0, java.lang.Object arg1) {
        service.renameInitialEntry(arg0, arg1);
    }

    public void close() {
        service.close();
    }

    public void clear() {
        service.clear();
    }

    public org.objectweb.fractal.api.Component duplicate() {
        return service.duplicate();
    }

    public org.objectweb.util.explorer.api.Entry getSelectedEntry() {
        return service.getSelectedEntry();
    }

    public void removeEntry(java.lang.Object arg0) {
        service.removeEntry(arg0);
    }

    public void refreshAll() {
        service.refreshAll();
    }

}
