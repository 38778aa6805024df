package org.ow2.frascati.tinfi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.api.IntentHandler;

import bralara.generated.SCAContentControllerImpl;

/**
 * Base of the generated interceptors: impl is the delegate, the server that calls reach, and
 * intentHandlersMap holds, for each method of the interface, the intent handlers run around it.
 */
public abstract class TinfiComponentInterceptor<T> implements Interceptor {

    protected T impl;

    public Map<Method, List<IntentHandler>> intentHandlersMap;

    private Component component;

    private Interface itf;

    /** The content controller of a primitive, which gives the content instance of each call. */
    private SCAContentControllerImpl contentController;

    public void initFcController(InitializationContext ic) throws InstantiationException {
        component = (Component) ic.interfaces.get("component");
        contentController = (SCAContentControllerImpl) ic.getOptionalInterface("/sca-content-controller");
    }

    protected void initIntentHandlersMap(Method[] methods) {
        intentHandlersMap = new HashMap<Method, List<IntentHandler>>();
        for (Method method : methods) {
            intentHandlersMap.put(method, new ArrayList<IntentHandler>());
        }
    }

    protected void initFcClone(TinfiComponentInterceptor<T> clone) {
        clone.component = component;
        clone.itf = itf;
        clone.contentController = contentController;
    }

    public abstract Object clone();

    public Component getFcComponent() {
        return component;
    }

    public Interface getFcItf() {
        return itf;
    }

    public void setFcItf(Interface itf) {
        this.itf = itf;
    }

    public Object getFcItfDelegate() {
        return impl;
    }

    @SuppressWarnings("unchecked")
    public void setFcItfDelegate(Object delegate) {
        impl = (T) delegate;
    }

    /** Takes the content instance that serves this call from the content controller. */
    protected Object pushFcAndGet(String name, Class<?> type, Object caller) {
        return contentController.getFcContent();
    }

    /** Gives the content instance of a call back to the content controller. */
    protected void releaseFcAndPop(Object content, boolean isEndMethod) {
        contentController.releaseFcContent(content, isEndMethod);
    }
}
