package layout;

import foldable.LayoutCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import runtime.TypeRef;

// Behind a Consumer proxy: passes each accepted value of the type to the callback, and answers
// equals, hashCode and toString for the proxy itself, so that a component can keep and remove it.
public class LayoutInfoHandler implements InvocationHandler {
    public final TypeRef type;
    public final LayoutCallback callback;

    public LayoutInfoHandler(TypeRef type, LayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                // Values of other types, and null, are dropped silently; accept always returns
                // null.
                if (this.type.type.isInstance(args[0])) this.callback.onLayoutInfo(args[0]);
                return null;
            case "equals":
                // Identity equality, so a component can find this proxy when asked to remove it.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "LayoutInfoHandler@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                // Any other method throws rather than returning a default.
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
