package bralara.generated;

import java.lang.reflect.Field;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.osoa.sca.annotations.Reference;

/**
 * Content controller of a primitive: creates the content from its class, the initialization
 * context's content, and hands each of its references the client interface of that name, so that
 * rebinding the interface reaches the content. Every content here is composite-scoped: one
 * instance serves every call.
 */
public abstract class SCAContentControllerImpl implements Controller {

    /** The content instances of the component. */
    public static class ScopeManager {

        private Object content;

        public Object[] getFcCurrentContents() {
            return new Object[] {content};
        }
    }

    protected ScopeManager sm = new ScopeManager();

    public void initFcController(InitializationContext ic) throws InstantiationException {
        Map<?, ?> interfaces = ic.interfaces;
        try {
            Object content = ((Class<?>) ic.content).getConstructor().newInstance();
            for (Class<?> c = content.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Reference reference = field.getAnnotation(Reference.class);
                    if (reference != null) {
                        field.setAccessible(true);
                        field.set(content, interfaces.get(reference.name().isEmpty() ? field.getName() : reference.name()));
                    }
                }
            }
            sm.content = content;
        } catch (ReflectiveOperationException e) {
            throw new ChainedInstantiationException(e, (Component) interfaces.get("component"),
                "Cannot create the content of the component");
        }
    }

    /** The content instance that serves a call. */
    public Object getFcContent() {
        return sm.content;
    }

    /** Gives back the content instance of a call; a composite-scoped one stays for the next. */
    public void releaseFcContent(Object content, boolean isEndMethod) {
    }

    /** Sets a property of the content; each component's content controller knows its own. */
    public abstract void setPropertyValue(String name, Object value);
}
