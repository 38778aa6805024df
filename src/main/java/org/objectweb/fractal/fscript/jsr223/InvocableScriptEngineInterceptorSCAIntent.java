/*
 * Wraps an InvocableScriptEngine implementation (the inherited impl field) so that each of its
 * twenty operations can pass through a chain of intent handlers before reaching the engine. Every
 * operation looks up its handler list in the inherited intentHandlersMap, keyed by the reflected
 * Method stored at a fixed index of the static METHODS table. An empty list means a direct call on
 * impl; otherwise a fresh IntentJoinPointImpl is built from the handlers, the owning component,
 * the interface, impl, the Method and the boxed arguments, and its proceed() result is returned.
 * Failures are sorted the same way everywhere: declared checked exceptions and RuntimeExceptions
 * are rethrown unchanged, and anything else is wrapped in TinfiRuntimeException. The handler map
 * must be built from METHODS, by initFcController for the prototype or by clone for copies, before
 * any operation is called.
 */
package org.objectweb.fractal.fscript.jsr223;

import java.io.Reader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.fscript.InvalidScriptException;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

// ------------------------------------------------------------------------
/** Tiny implementation of Intents interception for InvocableScriptEngine interface. */


// ------------------------------------------------------------------------
public class InvocableScriptEngineInterceptorSCAIntent
			extends 	TinfiComponentInterceptor<InvocableScriptEngine>
			implements	InvocableScriptEngine,
						Interceptor

{
	// --------------------------------------------------------------------------
	//
	// Constructors
	//
	// ---------------------------------------------------------------------------

	// ----------------------------------------
	/**
	 * Constructor to be invoked only by the clone method.
	 *
	 * @param fcItfDelegate the delegate object.
	 */
	private InvocableScriptEngineInterceptorSCAIntent (final Object fcItfDelegate)
	{
		// Used only by clone, so the copy starts out forwarding to the same delegate object as the
		// instance it was cloned from rather than to a new one.
		this.setFcItfDelegate(fcItfDelegate);
	}

	/**
	 * Default constructor used to create the prototype instance.
	 */
	public InvocableScriptEngineInterceptorSCAIntent () {
		// The prototype built here has no handler map yet, because initIntentHandlersMap is first
		// called in initFcController, so no interface operation should be invoked on it before
		// initialisation.
		super();
	}

	// ---------------------------------------------------------------------------
	//
	// Overriden methods
	//
	// ---------------------------------------------------------------------------

								
	// ----------------------------------------
	/** Initialize the Fractal component context. */
	public void initFcController( final InitializationContext ic )
				throws org.objectweb.fractal.api.factory.InstantiationException	{
		// The inherited controller state is set up first, and only then is the handler map seeded
		// from METHODS, so that every lookup below reads the map by one of the same Method
		// objects.
		super.initFcController(ic);
		initIntentHandlersMap(METHODS);
	}
	
				
	// ----------------------------------------
	/** Clone this interceptor. */
	public Object clone()	{	
		// The private constructor hands the copy this instance's delegate, so the original and its
		// clone forward to one shared delegate.
		InvocableScriptEngineInterceptorSCAIntent clone = 
							new InvocableScriptEngineInterceptorSCAIntent(this.getFcItfDelegate());
		// Lets the inherited initFcClone fill in the copy's inherited state from this instance
		// before the copy gets its own handler map on the next line.
		this.initFcClone(clone);
		// The copy needs its own call here because the private constructor skips initFcController,
		// and without it the copy's lookups would read a map that was never seeded from METHODS.
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}

	// ---------------------------------------------------------------------------
	//
	// Internal Fractal methods
	//
	// ---------------------------------------------------------------------------

	// ----------------------------------------
	/**
	 * Array used to store operations of the interface
	 * InvocableScriptEngine.
	 */
	private static Method[] METHODS = new Method[20];

	static	{

		// Each index in this table is a contract with one method below, for example load(Reader)
		// always reads index 18 and getBindings(int) reads index 15, so reordering entries here
		// silently routes calls through the wrong handler list. The array length of 20 matches
		// indices 0 to 19.
		try {	
			// Overloads share a name, so each entry is pinned by its exact parameter types: index
			// 0 is the one-argument getInterface(Class) and index 1 below is the two-argument form
			// that also takes a target object.
			METHODS[ 0] = InvocableScriptEngine.class.getMethod("getInterface"	, new Class[] { Class.class } );		
			METHODS[ 1] = InvocableScriptEngine.class.getMethod("getInterface"	, new Class[] { Object.class,Class.class } );		
			// The String[] style varargs of invokeMethod are reflected as Object[].class, the
			// array type the compiler gives a varargs parameter.
			METHODS[ 2] = InvocableScriptEngine.class.getMethod("invokeMethod"	, new Class[] { Object.class,String.class,Object[].class } );		
			METHODS[ 3] = InvocableScriptEngine.class.getMethod("invokeFunction"	, new Class[] { String.class,Object[].class } );		
			METHODS[ 4] = InvocableScriptEngine.class.getMethod("get"	, new Class[] { String.class } );		
			METHODS[ 5] = InvocableScriptEngine.class.getMethod("put"	, new Class[] { String.class,Object.class } );		
			// An empty Class array selects the no-argument overload, which is how getFactory,
			// getContext and createBindings are found.
			METHODS[ 6] = InvocableScriptEngine.class.getMethod("getFactory"	, new Class[] {  } );		
			METHODS[ 7] = InvocableScriptEngine.class.getMethod("getContext"	, new Class[] {  } );		
			// The six eval overloads fill indices 8 to 13 in an order that differs from the order
			// of the eval methods further down, so each method's index must be checked against
			// this list rather than inferred from position.
			METHODS[ 8] = InvocableScriptEngine.class.getMethod("eval"	, new Class[] { String.class,Bindings.class } );		
			METHODS[ 9] = InvocableScriptEngine.class.getMethod("eval"	, new Class[] { Reader.class,Bindings.class } );		
			METHODS[10] = InvocableScriptEngine.class.getMethod("eval"	, new Class[] { String.class } );		
			METHODS[11] = InvocableScriptEngine.class.getMethod("eval"	, new Class[] { Reader.class,ScriptContext.class } );		
			METHODS[12] = InvocableScriptEngine.class.getMethod("eval"	, new Class[] { Reader.class } );		
			METHODS[13] = InvocableScriptEngine.class.getMethod("eval"	, new Class[] { String.class,ScriptContext.class } );		
			METHODS[14] = InvocableScriptEngine.class.getMethod("setContext"	, new Class[] { ScriptContext.class } );		
			// int.class, not Integer.class, is required because the scope parameter is a
			// primitive, and getMethod matches parameter types exactly, so the boxed class would
			// fail to find the method.
			METHODS[15] = InvocableScriptEngine.class.getMethod("getBindings"	, new Class[] { int.class } );		
			METHODS[16] = InvocableScriptEngine.class.getMethod("setBindings"	, new Class[] { Bindings.class,int.class } );		
			METHODS[17] = InvocableScriptEngine.class.getMethod("createBindings"	, new Class[] {  } );		
			METHODS[18] = InvocableScriptEngine.class.getMethod("load"	, new Class[] { Reader.class } );		
			METHODS[19] = InvocableScriptEngine.class.getMethod("load"	, new Class[] { String.class } );
		}
		catch( NoSuchMethodException nsmExc )
		{
			// NoSuchMethodException is checked and cannot escape a static initializer, so it is
			// rethrown unchecked, and by the Java rules for static initializers the class then
			// fails to load with an ExceptionInInitializerError if any signature above is absent
			// from the interface.
			throw new TinfiRuntimeException( nsmExc ) ;
		}
	}

// ---------------------------------------------------------------------------
//
// Methods of the InvocableScriptEngine interface.
//
// ---------------------------------------------------------------------------

	// -----------------------------------------
	/** load method. */	
	public Set<String> load(final Reader p0) throws InvalidScriptException {
		// The list is read before the try block, so a failure during the lookup itself is not
		// caught by the exception sorting below.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[18]);
		try {
			// An empty handler list skips building a join point, avoiding a per-call allocation
			// when no intent applies to this operation.
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.load(  p0 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				// A fresh join point is created per call, so no invocation state is shared between
				// concurrent or nested calls through this interceptor.
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				// Arguments are boxed into an Object array in declaration order, and METHODS[18]
				// tells the join point which load overload to finally invoke on impl.
				ijp.init(handlers, comp, itf, this.impl, METHODS[18], new Object[] { p0 });
				// proceed() returns Object, so the cast to Set<String> is unchecked and only the
				// raw Set type is verified at run time.
				return (Set<String>)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			// Because the catch takes Throwable, the direct call path is covered too.
			// InvalidScriptException keeps its declared type, RuntimeExceptions pass through, and
			// every other Throwable, including an Error, which is not a RuntimeException, ends up
			// wrapped at the final throw.
			if( exc instanceof InvalidScriptException )
			{
				throw (InvalidScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** load method. */	
	public Set<String> load(final String p0) throws InvalidScriptException {
		// Same flow as load(Reader) but keyed by index 19, so intents registered for one load
		// overload do not apply to the other.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[19]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.load(  p0 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[19], new Object[] { p0 });
				return (Set<String>)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof InvalidScriptException )
			{
				throw (InvalidScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}

	
// ---------------------------------------------------------------------------
//
// Extended Methods of the ScriptEngine interface.
//
// ---------------------------------------------------------------------------

	// -----------------------------------------
	/** get method. */	
	public Object get(final String p0) {
		// Index 4; get declares no checked exception, so only RuntimeExceptions keep their type in
		// the catch below.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[4]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.get(  p0 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[4], new Object[] { p0 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			// Any checked exception a handler raises while intercepting get therefore reaches the
			// caller wrapped in TinfiRuntimeException rather than as itself.
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** put method. */	
	public void put(final String p0 , final Object p1) {
		// Index 5; both the key and the value are forwarded untouched, and no checks are made here
		// before they reach impl or the handlers.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[5]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				 this.impl.put(  p0 ,  p1 ) ;
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[5], new Object[] { p0 , p1 });
				// put returns nothing, so whatever proceed() yields is discarded; only its
				// exceptions matter to the caller.
				ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	

	// -----------------------------------------
	/** createBindings method. */	
	public Bindings createBindings() {
		// Index 17; a no-argument operation still goes through the full lookup and join point path
		// when handlers are registered for it.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[17]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.createBindings(  );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				// An empty Object array, not null, is passed because createBindings takes no
				// parameters.
				ijp.init(handlers, comp, itf, this.impl, METHODS[17], new Object[] {  });
				return (Bindings)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** getBindings method. */	
	public Bindings getBindings(final int p0) {
		// Index 15; the int scope is forwarded as given, and any check of its value is left to
		// impl.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[15]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.getBindings(  p0 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				// The int scope is autoboxed to an Integer inside the argument array, so handlers
				// that read the arguments see an Integer object in slot 0.
				ijp.init(handlers, comp, itf, this.impl, METHODS[15], new Object[] { p0 });
				return (Bindings)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** setBindings method. */	
	public void setBindings(final Bindings p0 , final int p1) {
		// Index 16; the bindings and the int scope go into the argument array in that order, so
		// handlers see the bindings in slot 0 and the boxed scope in slot 1.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[16]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				 this.impl.setBindings(  p0 ,  p1 ) ;
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[16], new Object[] { p0 , p1 });
				ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	
	// -----------------------------------------
	/** getInterface method. */	
	public <T extends Object> T getInterface(final Class<T> p0) {
		// Index 0; the one-argument form, distinct from the two-argument getInterface further down
		// at index 1.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[0]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.getInterface(  p0 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[0], new Object[] { p0 });
				// The cast to T is unchecked because of erasure, so if a handler returns an object
				// of another type the ClassCastException surfaces where the caller assigns the
				// result, not here.
				return (T)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}

// ---------------------------------------------------------------------------
//
// Interceptor interpretation methods of the [ScriptEngine] interface
//
// ---------------------------------------------------------------------------

	// -----------------------------------------
	/** eval method. */	
	public Object eval(final String p0) throws ScriptException {
		// Index 10, eval(String). Each eval overload reads its own index, so an intent can target
		// one overload without affecting the others.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[10]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.eval(  p0 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[10], new Object[] { p0 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			// ScriptException is tested first so that it keeps its declared type; it is a checked
			// exception and would otherwise fall to the final wrapping throw.
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** eval method. */	
	public Object eval(final Reader p0) throws ScriptException {
		// Index 12, eval(Reader); the Reader is passed on untouched, and nothing here reads,
		// resets or closes it before impl or the handlers do.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[12]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.eval(  p0 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[12], new Object[] { p0 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** eval method. */	
	public Object eval(final Reader p0 , final Bindings p1) throws ScriptException {
		// Index 9, eval(Reader, Bindings).
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[9]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.eval(  p0 ,  p1 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[9], new Object[] { p0 , p1 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** eval method. */	
	public Object eval(final Reader p0 , final ScriptContext p1) throws ScriptException {
		// Index 11, eval(Reader, ScriptContext); the table lists it before the String form at 13,
		// while the methods here appear in a different order.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[11]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.eval(  p0 ,  p1 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[11], new Object[] { p0 , p1 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** eval method. */	
	public Object eval(final String p0 , final Bindings p1) throws ScriptException {
		// Index 8, eval(String, Bindings), the lowest of the eval indices even though it is
		// declared after the Reader forms.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[8]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.eval(  p0 ,  p1 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[8], new Object[] { p0 , p1 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** eval method. */	
	public Object eval(final String p0 , final ScriptContext p1) throws ScriptException {
		// Index 13, eval(String, ScriptContext), the last of the eval entries in the table.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[13]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.eval(  p0 ,  p1 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[13], new Object[] { p0 , p1 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	
	// -----------------------------------------
	/** getContext method. */	
	public ScriptContext getContext() {
		// Index 7; getContext declares no checked exceptions, so only RuntimeExceptions pass
		// through unchanged.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[7]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.getContext(  );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[7], new Object[] {  });
				// The join point's Object result is cast to ScriptContext, and a handler returning
				// another type fails here with ClassCastException, which the catch then rethrows
				// as a RuntimeException.
				return (ScriptContext)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** setContext method. */	
	public void setContext( final ScriptContext p0 ) {
		// Index 14; setContext forwards the single context argument and discards any proceed()
		// result, as the other void operations do.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[14]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				 this.impl.setContext(  p0 ) ;
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[14], new Object[] { p0  });
				ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	
	// -----------------------------------------
	/**	getFactory method. */
	public ScriptEngineFactory getFactory() {
		// Index 6; like the other no-argument operations it uses an empty argument array when
		// intercepted.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[6]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.getFactory(  );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[6], new Object[] {  });
				return (ScriptEngineFactory)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	
// ---------------------------------------------------------------------------
//
// Extended Methods of the InvocableScriptEngine interface.
//
// ---------------------------------------------------------------------------

	// -----------------------------------------
	/** getInterface method. */	
	public <T extends Object> T getInterface(final Object p0 , final Class<T> p1) {
		// Index 1, the two-argument getInterface whose first argument is the target object and
		// whose second is the requested interface class.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[1]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.getInterface(  p0 ,  p1 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				ijp.init(handlers, comp, itf, this.impl, METHODS[1], new Object[] { p0 , p1 });
				// The same unchecked cast to T as in the one-argument form, so a wrongly typed
				// handler result fails at the caller's assignment.
				return (T)ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			if( exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** invokeMethod method. */	
	public Object invokeMethod(final Object p0 , final String p1 , final Object[] p2) throws ScriptException , NoSuchMethodException {
		// Index 2; the three arguments, target object, method name and argument array, are kept in
		// that order inside the join point's array.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[2]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.invokeMethod(  p0 ,  p1 ,  p2 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				// p2 is stored as a single element, not spread out, so the join point always sees
				// exactly three arguments however many values p2 holds; with p2 holding 4 values
				// the outer array still has length 3.
				ijp.init(handlers, comp, itf, this.impl, METHODS[2], new Object[] { p0 , p1 , p2 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			// Two checked exceptions are declared here, so both are tested before
			// RuntimeException; ScriptException and NoSuchMethodException are unrelated types, so
			// their relative order does not change which branch fires.
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof NoSuchMethodException )
			{
				throw (NoSuchMethodException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			throw new TinfiRuntimeException(exc);
		}
	}
	// -----------------------------------------
	/** invokeFunction method. */	
	public Object invokeFunction(final String p0 , final Object[] p1) throws ScriptException , NoSuchMethodException {
		// Index 3; invokeFunction differs from invokeMethod only in having no target object, so
		// its argument array has two slots.
		final List<IntentHandler> handlers =
				this.intentHandlersMap.get(METHODS[3]);
		try {
			if( handlers.size() == 0 )
			{
				// execute method without intent handlers.
				return this.impl.invokeFunction(  p0 ,  p1 );
			}
			else {
				// execute method using intent joint point.
				final Component comp =  this.getFcComponent();
				final Interface itf =  this.getFcItf();
				final IntentJoinPointImpl<InvocableScriptEngine> ijp =	new IntentJoinPointImpl<InvocableScriptEngine>();
				// The varargs array p1 becomes one element of the outer array, so an empty call
				// such as invokeFunction with no extra values still yields a two-slot array
				// holding the function name and an empty array.
				ijp.init(handlers, comp, itf, this.impl, METHODS[3], new Object[] { p0 , p1 });
				return ijp.proceed();
			}
		}
		catch( Throwable exc ) {
			// NoSuchMethodException is rethrown as itself so callers can still tell a missing
			// script function apart from a script failure, which arrives as ScriptException.
			if( exc instanceof ScriptException )
			{
				throw (ScriptException) exc;
			}
			else if (exc instanceof NoSuchMethodException )
			{
				throw (NoSuchMethodException) exc;
			}
			else if (exc instanceof java.lang.RuntimeException )
			{
				throw (java.lang.RuntimeException) exc;
			}
			// Anything left, including Errors, reaches the caller wrapped in TinfiRuntimeException
			// rather than with its original type.
			throw new TinfiRuntimeException(exc);
		}
	}
}
