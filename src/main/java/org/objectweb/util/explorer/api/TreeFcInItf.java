/*
 * Presents the Tree operations as a component interface. Each method checks the inherited impl
 * target and, when it is set, forwards the call with its arguments unchanged and returns the
 * target's result as is. No state is kept here beyond what the superclass holds, so what a call
 * does depends entirely on the object bound as impl.
 */
package org.objectweb.util.explorer.api;

import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

@SuppressWarnings("unchecked")
public class TreeFcInItf extends TinfiComponentInterface<org.objectweb.util.explorer.api.Tree> implements org.objectweb.util.explorer.api.Tree {

    /**
     * Leaves the component, name, type and interceptor to the superclass defaults.
     */
    public TreeFcInItf() {
        super();
    }

    /**
     * Passes the owning component, interface name, type, internal flag and initial interceptor to
     * TinfiComponentInterface unchanged; nothing is checked here.
     */
    public TreeFcInItf(org.objectweb.fractal.api.Component component, java.lang.String name, Type type, boolean isFcInternalItf, java.lang.Object initInterceptor) {
        super(component, name, type, isFcInternalItf, initInterceptor);
    }

    /**
     * Every method has the same guard: an unbound interface fails at once with a
     * NullPointerException that explains the cause, rather than failing later at the call.
     */
    public void selectPath(java.lang.String arg0) {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.selectPath(arg0);
    }

    /**
     * After the guard, what close does is decided entirely by the target.
     */
    public void close() {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.close();
    }

    /**
     * The argument, including null, is handed over without a check; only impl itself is checked.
     */
    public void removeEntry(java.lang.Object arg0) {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.removeEntry(arg0);
    }

    public void refreshAll() {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.refreshAll();
    }

    public void renameSelectedNode(java.lang.Object arg0, java.lang.Object arg1) {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.renameSelectedNode(arg0, arg1);
    }

    public void addEntry(java.lang.Object arg0, java.lang.Object arg1) {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.addEntry(arg0, arg1);
    }

    /**
     * This three-argument overload is a separate method from the two-argument addEntry. Each one
     * goes to the matching overload on impl, and the int is passed through untouched.
     */
    public void addEntry(java.lang.Object arg0, java.lang.Object arg1, int arg2) {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.addEntry(arg0, arg1, arg2);
    }

    /**
     * The count is read from impl on each call and nothing is cached, so it reflects the target's
     * current state.
     */
    public int getInitialContextSize() {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.getInitialContextSize();
    }

    /**
     * Returns whatever the target returns, including null; no wrapping is applied.
     */
    public org.objectweb.util.explorer.api.Entry getSelectedEntry() {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.getSelectedEntry();
    }

    /**
     * The Component comes straight from the target, and the boolean overload below forwards its
     * flag the same way.
     */
    public org.objectweb.fractal.api.Component duplicate() {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.duplicate();
    }

    public void renameInitialEntry(java.lang.Object arg0, java.lang.Object arg1) {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.renameInitialEntry(arg0, arg1);
    }

    public void clear() {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        impl.clear();
    }

    public org.objectweb.fractal.api.Component duplicate(boolean arg0) {
        if(impl == null) {
            throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return impl.duplicate(arg0);
    }

}
