/*
 * Sits in front of a ParserConfiguration implementation and looks up the intent handlers
 * registered for each called method. With none, it calls the implementation directly; otherwise it
 * runs the handlers through a join point built with the call's arguments. Handler lists are keyed
 * by the reflected Method objects in METHODS, so initFcController or clone must prepare the map
 * before any business call. Checked exceptions and errors come back wrapped in
 * TinfiRuntimeException.
 */
package org.objectweb.util.explorer.parser.api;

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
 * Interceptor running the intent handlers registered for each
 * ParserConfiguration method before reaching the implementation.
 */

public class ParserConfigurationInterceptorSCAIntent extends TinfiComponentInterceptor<ParserConfiguration> implements ParserConfiguration, Interceptor {

	/**
	 * Index 0 is parse and index 1 is addPropertyFile; the methods below look up handlers by these
	 * fixed positions, so reordering the array means updating every index.
	 */
	private static Method[] METHODS;
	static {
	try {
			METHODS = new Method[]{
									ParserConfiguration.class.getMethod("parse", new Class<?>[]{}),
									ParserConfiguration.class.getMethod("addPropertyFile", new Class<?>[]{String.class}),
			};
		} catch (NoSuchMethodException e) {
			// Thrown from the static initializer, this stops the class from initializing if the
			// interface lacks a listed method.
			throw new TinfiRuntimeException(e);
		}
	}

	public ParserConfigurationInterceptorSCAIntent() {
	}

	private ParserConfigurationInterceptorSCAIntent(Object itfDelegate) {
		setFcItfDelegate(itfDelegate);
	}

	@Override
	public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
		super.initFcController(ic);
		initIntentHandlersMap(METHODS);
	}

	@Override
	public Object clone() {
		// The copy keeps this instance's delegate, and its handler map is then built from METHODS
		// just as initFcController does for a normally created instance.
		ParserConfigurationInterceptorSCAIntent clone = new ParserConfigurationInterceptorSCAIntent(getFcItfDelegate());
		this.initFcClone(clone);
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}

	public void addPropertyFile(String fileName){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[1]);	try {
			if(handlers.size() == 0) {
				this.impl.addPropertyFile(fileName);
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<ParserConfiguration> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[1], new Object[]{fileName});
			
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

	public void parse(){
		final List<IntentHandler> handlers = intentHandlersMap.get(METHODS[0]);	try {
			if(handlers.size() == 0) {
				this.impl.parse();
			} else {
			
				final Component comp = this.getFcComponent();
				final Interface itf = this.getFcItf();
				IntentJoinPointImpl<ParserConfiguration> ijp = new IntentJoinPointImpl();
				ijp.init(handlers, comp, itf, this.impl, METHODS[0], new Object[]{});
			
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

	
}
