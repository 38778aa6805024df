/*
 * Places intent handling in front of an Explorer implementation. Each Explorer method fetches the
 * handler list for its reflected Method in METHODS. An empty list sends the call straight to impl;
 * a non-empty one builds an IntentJoinPointImpl from the component, this interface, impl, the
 * Method and the boxed arguments, then proceeds through it. The handler map must be prepared from
 * METHODS, by initFcController or clone, before any business call, and failures other than
 * RuntimeException are wrapped in TinfiRuntimeException.
 */
package org.objectweb.util.explorer.swing.api;

import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.JTree;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Interceptor running the intent handlers registered for each Explorer
 * method before reaching the implementation.
 */

public class ExplorerInterceptorSCAIntent extends TinfiComponentInterceptor<Explorer> implements Explorer, Interceptor {

	/**
	 * Positions are fixed and used directly below: 0 getTree, 1 setMenuBar, 2 setToolBar, 3
	 * setMultipleRoles, 4 isMultipleRoles, 5 setCurrentRoles, 6 setPopupEnabled, 7 isPopupEnabled,
	 * 8 setDragAndDropEnabled, 9 isDragAndDropEnabled. This order differs from the order of the
	 * methods in this class, so an inserted entry shifts every later index.
	 */
	private static Method[] METHODS;
	static {
	try {
			METHODS = new Method[]{
									Explorer.class.getMethod("getTree", new Class<?>[]{}),
									Explorer.class.getMethod("setMenuBar", new Class<?>[]{JMenuBar.class}),
									Explorer.class.getMethod("setToolBar", new Class<?>[]{JToolBar.class}),
									Explorer.class.getMethod("setMultipleRoles", new Class<?>[]{boolean.class}),
									Explorer.class.getMethod("isMultipleRoles", new Class<?>[]{}),
									Explorer.class.getMethod("setCurrentRoles", new Class<?>[]{String[].class}),
									Explorer.class.getMethod("setPopupEnabled", new Class<?>[]{boolean.class}),
									Explorer.class.getMethod("isPopupEnabled", new Class<?>[]{}),
									Explorer.class.getMethod("setDragAndDropEnabled", new Class<?>[]{boolean.class}),
									Explorer.class.getMethod("isDragAndDropEnabled", new Class<?>[]{}),
			};
		} catch (NoSuchMethodException e) {
			// A missing or renamed Explorer method stops this class from initializing, so the
			// mismatch shows up at load time rather than on the first call.
			throw new TinfiRuntimeException(e);
		}
	}

	public ExplorerInterceptorSCAIntent() {
	}

	/**
	 * Used by clone to give the copy the same delegate as this instance.
	 */
	private ExplorerInterceptorSCAIntent(Object itfDelegate) {
		setFcItfDelegate(itfDelegate);
	}

	@Override
	public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
		super.initFcController(ic);
		// Each business method calls size() on the list it looks up, so it relies on this map
		// holding an entry for every Method in METHODS.
		initIntentHandlersMap(METHODS);
	}

	@Override
	public Object clone() {
		ExplorerInterceptorSCAIntent clone = new ExplorerInterceptorSCAIntent(getFcItfDelegate());
		this.initFcClone(clone);
		// The copy gets its handler map built from METHODS here, matching what initFcController
		// does for a normally created instance.
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}

	/**
	 * Enables or disables the popup menus
	 *  
	 */
	public void setPopupEnabled(boolean popupEnabled){
		// METHODS[6] is setPopupEnabled; using another index would run that method's handlers for
		// this call.
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[6]);	try {
			// An empty handler list skips join-point creation entirely, so with no intents the
			// call costs only a map lookup.
			if(handlers.size() == 0) {
				this.impl.setPopupEnabled(popupEnabled);
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				// The boolean is autoboxed into the argument array, e.g. true becomes
				// Boolean.TRUE, which is what the handlers and the join point receive.
				ijp.init(handlers, comp, itf, this.impl, METHODS[6], new Object[]{popupEnabled});
			
				ijp.proceed();
			}
		} catch (Throwable t) {
			// Unchecked exceptions from impl or a handler pass through unchanged. Anything else,
			// including an Error, is wrapped in TinfiRuntimeException because the Explorer methods
			// here declare no checked exceptions.
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	/**
	 * Returns a reference to the tree used by the explorer
	 *  
	 */
	public JTree getTree(){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[0]);	try {
			if(handlers.size() == 0) {
				return this.impl.getTree();
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[0], new Object[]{});
			 	// The join point returns Object, so the result is cast back. A non-JTree result
			 	// would make this cast throw ClassCastException, which the catch rethrows
			 	// unchanged.
			 	return (JTree)ijp.proceed();
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	/**
	 * Sets the menu bar of the explorer
	 *  
	 */
	public void setMenuBar(JMenuBar menuBar){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[1]);	try {
			if(handlers.size() == 0) {
				this.impl.setMenuBar(menuBar);
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				// menuBar is placed in the array as given, so a null menu bar reaches the handlers
				// and impl as a null element.
				ijp.init(handlers, comp, itf, this.impl, METHODS[1], new Object[]{menuBar});
			
				ijp.proceed();
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	public void setCurrentRoles(String[] roles){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[5]);	try {
			if(handlers.size() == 0) {
				this.impl.setCurrentRoles(roles);
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				// The roles array is stored as one element, not spread out, so handlers see a
				// single String[] argument at position 0.
				ijp.init(handlers, comp, itf, this.impl, METHODS[5], new Object[]{roles});
			
				ijp.proceed();
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	/**
	 * Enable or disable drag and drop
	 *  
	 */
	public void setDragAndDropEnabled(boolean enabled){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[8]);	try {
			if(handlers.size() == 0) {
				this.impl.setDragAndDropEnabled(enabled);
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[8], new Object[]{enabled});
			
				ijp.proceed();
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	/**
	 * Returns a boolean value indicating if popup menus are enabled or not
	 *  
	 */
	public boolean isPopupEnabled(){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[7]);	try {
			if(handlers.size() == 0) {
				return this.impl.isPopupEnabled();
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[7], new Object[]{});
			
				// A null result from the join point is mapped to false because the primitive
				// boolean return cannot hold null; a non-null result must be a Boolean or the cast
				// fails.
				Object proceed = ijp.proceed();
				return (proceed == null ? false : (Boolean)proceed);
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	/**
	 * Sets the tool bar of the explorer
	 *  
	 */
	public void setToolBar(JToolBar toolBar){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[2]);	try {
			if(handlers.size() == 0) {
				this.impl.setToolBar(toolBar);
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[2], new Object[]{toolBar});
			
				ijp.proceed();
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	public boolean isMultipleRoles(){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[4]);	try {
			if(handlers.size() == 0) {
				return this.impl.isMultipleRoles();
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[4], new Object[]{});
			
				Object proceed = ijp.proceed();
				// Same rule as isPopupEnabled: null becomes false and any non-null result is cast
				// to Boolean.
				return (proceed == null ? false : (Boolean)proceed);
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	public void setMultipleRoles(boolean multipleRoles){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[3]);	try {
			if(handlers.size() == 0) {
				this.impl.setMultipleRoles(multipleRoles);
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				// multipleRoles is autoboxed, so the handlers receive a Boolean at argument
				// position 0.
				ijp.init(handlers, comp, itf, this.impl, METHODS[3], new Object[]{multipleRoles});
			
				ijp.proceed();
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	/**
	 * Returns a boolean value indicating if drag and drop is enabled
	 *  
	 */
	public boolean isDragAndDropEnabled(){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[9]);	try {
			if(handlers.size() == 0) {
				return this.impl.isDragAndDropEnabled();
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<Explorer> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[9], new Object[]{});
			
				Object proceed = ijp.proceed();
				// Same null-to-false rule as isPopupEnabled, here for the drag-and-drop flag at
				// METHODS[9].
				return (proceed == null ? false : (Boolean)proceed);
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) { 
				throw (RuntimeException)t;
			} else {
				throw new TinfiRuntimeException(t);
			}
		}

	}

	
}
