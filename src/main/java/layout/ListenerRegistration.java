/*
 * Keeps a reflective remove method together with the component and the listener, so the listener
 * can be unregistered later.
 */
package layout;

import java.lang.reflect.Method;

public class ListenerRegistration {
    public final Method removeMethod;
    public final Object component;
    public final Object listener;

    public ListenerRegistration(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }

    /**
     * Invokes removeMethod on component with listener as the only argument. Any reflective failure
     * is rethrown wrapped in a RuntimeException, including an exception thrown by the remove
     * method itself.
     */
    public void remove() {
        try {
            this.removeMethod.invoke(this.component, this.listener);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
