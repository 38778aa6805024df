/*
 * Wraps a Tree target so that each Tree call can pass through a list of SCA intent handlers before
 * it reaches the target. Each method looks up its handler list in the inherited map, using its own
 * entry of the shared static METHODS array as the key. With an empty list, the method calls impl
 * directly. Otherwise it builds an IntentJoinPointImpl with the component, interface, target,
 * reflected method and boxed arguments, then calls proceed() and casts the result back. The
 * handler map must be set up through initFcController or clone before any Tree method runs.
 */
package org.objectweb.util.explorer.api;

import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * SCA intent interceptor for interface <code>org.objectweb.util.explorer.api.Tree</code>.
 */
public class TreeInterceptorSCAIntent
    extends TinfiComponentInterceptor<Tree>
    implements Tree, Interceptor
{
    /** Methods of the Tree interface, used as keys of the intent handlers map. */
    private static Method[] METHODS;

    /** Initialize the list of methods. */
    static
    {
        // Each getMethod call finds a public method by exact name and parameter types, and the
        // Class arrays alone tell the two addEntry overloads and the two duplicate overloads
        // apart, so every entry must match the signature Tree declares.
        try
        {
            // Entry positions are part of the contract, because each method below reads its
            // handlers with a fixed index: 0 clear, 1 close, 2 two-argument addEntry, 3
            // three-argument addEntry, 4 duplicate(boolean), 5 duplicate(), 6 removeEntry, 7
            // refreshAll, 8 selectPath, 9 renameSelectedNode, 10 renameInitialEntry, 11
            // getInitialContextSize, 12 getSelectedEntry; reordering silently routes calls to the
            // wrong handler list.
            METHODS = new Method[]
            {
                Tree.class.getMethod("clear"),
                Tree.class.getMethod("close"),
                Tree.class.getMethod("addEntry", new Class<?>[]{Object.class, Object.class}),
                Tree.class.getMethod("addEntry", new Class<?>[]{Object.class, Object.class, int.class}),
                Tree.class.getMethod("duplicate", new Class<?>[]{boolean.class}),
                Tree.class.getMethod("duplicate"),
                Tree.class.getMethod("removeEntry", new Class<?>[]{Object.class}),
                Tree.class.getMethod("refreshAll"),
                Tree.class.getMethod("selectPath", new Class<?>[]{String.class}),
                Tree.class.getMethod("renameSelectedNode", new Class<?>[]{Object.class, Object.class}),
                Tree.class.getMethod("renameInitialEntry", new Class<?>[]{Object.class, Object.class}),
                Tree.class.getMethod("getInitialContextSize"),
                Tree.class.getMethod("getSelectedEntry")
            };
        }
        catch (NoSuchMethodException exc)
        {
            // A static initializer cannot throw a checked exception, so a missing signature is
            // rethrown unchecked, class initialization fails, and the class cannot be used at all.
            throw new TinfiRuntimeException(exc);
        }
    }

    /**
     * Default constructor.
     */
    public TreeInterceptorSCAIntent()
    {
    }
    
    /**
     * Constructor only used to create clones.
     */
    private TreeInterceptorSCAIntent(Object delegate)
    {
        // The clone forwards to the same delegate object that this interceptor uses.
        setFcItfDelegate(delegate);
    }

    /**
     * {@inheritDoc}
     * <p> After the standard initialization, the map of intent handlers
     * is initialized for the methods of the Tree interface.
     */
    @Override
    public void initFcController(InitializationContext ic)
        throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // Base setup runs first, and the handler map is built afterwards on an interceptor whose
        // component and interface are already set.
        super.initFcController(ic);
        // The map is initialized from the same array that the Tree methods index into, so the
        // Method keys they look up are the ones registered here.
        initIntentHandlersMap(METHODS);
    }

    /** Return a clone copy of this interceptor. */
    @Override
    public Object clone()
    {
        TreeInterceptorSCAIntent clone = new TreeInterceptorSCAIntent(getFcItfDelegate());
        // Base-class state is copied into the clone before its handler map is built, the same
        // order that initFcController follows.
        initFcClone(clone);
        // The clone gets its handler map initialized through its own call, so it can serve Tree
        // calls as soon as it is returned.
        clone.initIntentHandlersMap(METHODS);
        return clone;
    }
    
    //-------------------------------------------------------------------------
    // Implementation of the Tree interface.
    //-------------------------------------------------------------------------

    /*
     * @see org.objectweb.util.explorer.api.Tree#close()
     */
    public void close()
    {
        // The handler list fetched here decides between direct and intercepted dispatch for close.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[1]);

        try
        {
            // With no handlers registered, the argument array and join point are never allocated,
            // and the call goes straight to the target.
            if (handlers.size() == 0) {
                this.impl.close();
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                // A fresh join point is created for each call and initialized with everything
                // proceed() needs for this one invocation.
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                // A void method with no arguments passes an empty argument array; the result of
                // proceed() is discarded.
                ijp.init(handlers, comp, itf, this.impl, METHODS[1], new Object[]{});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            // Unchecked exceptions from the target or a handler propagate unchanged, so callers
            // see their original type.
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            // The Throwable clause also catches checked exceptions and Errors, which are wrapped
            // here because close declares no exceptions.
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#renameSelectedNode(java.lang.Object,java.lang.Object)
     */
    public void renameSelectedNode(java.lang.Object arg0,java.lang.Object arg1)
    {
        // Index 9 is renameSelectedNode.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[9]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.renameSelectedNode(arg0,arg1);
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                // The argument array must list values in the parameter order of the Method at the
                // same index, here arg0 then arg1.
                ijp.init(handlers, comp, itf, this.impl, METHODS[9], new Object[]{arg0,arg1});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#removeEntry(java.lang.Object)
     */
    public void removeEntry(java.lang.Object arg0)
    {
        // Index 6 selects removeEntry's handlers, and its single argument, which may be null, goes
        // into a one-element array.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[6]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.removeEntry(arg0);
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[6], new Object[]{arg0});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#getSelectedEntry()
     */
    public Entry getSelectedEntry()
    {
        // Index 12 is getSelectedEntry.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[12]);

        try
        {
            // ret starts at null, and that null is returned unchanged when the target or proceed()
            // yields null.
            Entry ret = null;
            if (handlers.size() == 0) {
                ret = this.impl.getSelectedEntry();
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[12], new Object[]{});
                // proceed() returns Object, so a value of another type makes this cast throw
                // ClassCastException, which the RuntimeException branch rethrows as is.
                ret = (Entry) ijp.proceed();
            }
            return ret;
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#getInitialContextSize()
     */
    public int getInitialContextSize()
    {
        // Index 11 is getInitialContextSize, the one method here with a primitive result.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[11]);

        try
        {
            int ret = 0;
            if (handlers.size() == 0) {
                ret = this.impl.getInitialContextSize();
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[11], new Object[]{});
                Object result = ijp.proceed();
                // proceed() hands back the int boxed, and a null result becomes 0 instead of
                // failing on unboxing: a returned Integer 5 gives 5, while null gives 0.
                ret = result == null ? 0 : ((Integer)result).intValue();
            }
            return ret;
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#duplicate()
     */
    public Component duplicate()
    {
        // Index 5 is the no-argument duplicate, distinct from index 4, which takes a boolean.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[5]);

        try
        {
            Component ret = null;
            if (handlers.size() == 0) {
                ret = this.impl.duplicate();
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[5], new Object[]{});
                // The cast restores the Component type from the Object returned by proceed().
                ret = (Component) ijp.proceed();
            }
            return ret;
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#renameInitialEntry(java.lang.Object,java.lang.Object)
     */
    public void renameInitialEntry(java.lang.Object arg0,java.lang.Object arg1)
    {
        // Index 10 is renameInitialEntry, kept apart from renameSelectedNode at index 9 even
        // though both take two Object arguments.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[10]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.renameInitialEntry(arg0,arg1);
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[10], new Object[]{arg0,arg1});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#clear()
     */
    public void clear()
    {
        // Index 0 is clear, the first entry of METHODS.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[0]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.clear();
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[0], new Object[]{});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#addEntry(java.lang.Object,java.lang.Object,int)
     */
    public void addEntry(java.lang.Object arg0,java.lang.Object arg1,int arg2)
    {
        // Index 3 is the three-argument addEntry, and using index 2 here would pair the
        // two-argument Method with three arguments.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[3]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.addEntry(arg0,arg1,arg2);
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                // The int arg2 is autoboxed so it fits the Object array, e.g. arg2 = 2 is stored
                // as Integer 2.
                ijp.init(handlers, comp, itf, this.impl, METHODS[3], new Object[]{arg0,arg1,arg2});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#addEntry(java.lang.Object,java.lang.Object)
     */
    public void addEntry(java.lang.Object arg0,java.lang.Object arg1)
    {
        // Index 2 is the two-argument addEntry overload.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[2]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.addEntry(arg0,arg1);
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[2], new Object[]{arg0,arg1});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#refreshAll()
     */
    public void refreshAll()
    {
        // Index 7 is refreshAll, which goes through the join point with an empty argument array
        // when handlers are present.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[7]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.refreshAll();
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[7], new Object[]{});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#selectPath(java.lang.String)
     */
    public void selectPath(java.lang.String arg0)
    {
        // Index 8 is selectPath, the only Tree method here taking a String.
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[8]);

        try
        {
            if (handlers.size() == 0) {
                this.impl.selectPath(arg0);
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                ijp.init(handlers, comp, itf, this.impl, METHODS[8], new Object[]{arg0});
                ijp.proceed();
            }
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
        return;
    }

    /*
     * @see org.objectweb.util.explorer.api.Tree#duplicate(boolean)
     */
    public Component duplicate(boolean arg0)
    {
        // Index 4 is duplicate(boolean).
        List<IntentHandler> handlers = this.intentHandlersMap.get(METHODS[4]);

        try
        {
            Component ret = null;
            if (handlers.size() == 0) {
                ret = this.impl.duplicate(arg0);
            }
            else
            {
                Component comp = this.getFcComponent();
                Interface itf = this.getFcItf();
                IntentJoinPointImpl<Tree> ijp = new IntentJoinPointImpl<Tree>();
                // The boolean is autoboxed to Boolean inside the argument array.
                ijp.init(handlers, comp, itf, this.impl, METHODS[4], new Object[]{arg0});
                ret = (Component) ijp.proceed();
            }
            // Both paths give a Component, or null if the target or the handlers return null.
            return ret;
        }
        catch(Throwable t)
        {
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new TinfiRuntimeException(t);
        }
    }

}
