/*
 * Holds a raw Class, used for runtime instance checks.
 */
package runtime;

public class TypeRef {
    public final Class type;

    public TypeRef(Class type) {
        this.type = type;
    }
}
