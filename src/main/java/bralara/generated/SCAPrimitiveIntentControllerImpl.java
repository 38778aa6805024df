/*
 * At initialisation, collects every controller of the membrane that is a Tinfi interceptor. It
 * then adds or removes an intent handler in each handler list of each of those interceptors.
 * initFcController must run before addFcIntentHandler and removeFcIntentHandler, or the
 * interceptor list is still empty and they change nothing.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.control.SCABasicIntentController;

/**
 * Puts intent handlers into the lists of every interceptor of the component, for every method.
 */
public class SCAPrimitiveIntentControllerImpl implements SCABasicIntentController, Controller {

    private List<TinfiComponentInterceptor<?>> interceptors = new ArrayList<TinfiComponentInterceptor<?>>();

    public void initFcController(InitializationContext ic) {
        for (Object controller : ic.controllers) {
            if (controller instanceof TinfiComponentInterceptor) {
                interceptors.add((TinfiComponentInterceptor<?>) controller);
            }
        }
    }

    public void addFcIntentHandler(IntentHandler handler) {
        for (TinfiComponentInterceptor<?> interceptor : interceptors) {
            // Every method's list receives the same handler, and adding it twice puts it in twice,
            // because lists keep duplicates.
            for (List<IntentHandler> handlers : interceptor.intentHandlersMap.values()) {
                handlers.add(handler);
            }
        }
    }

    public void removeFcIntentHandler(IntentHandler handler) {
        for (TinfiComponentInterceptor<?> interceptor : interceptors) {
            for (List<IntentHandler> handlers : interceptor.intentHandlersMap.values()) {
                // List.remove drops only the first equal entry, so a handler that was added twice
                // needs two removals.
                handlers.remove(handler);
            }
        }
    }
}
