/*
 * Throws NullPointerException for a null value, naming the expression or parameter in the message;
 * a null value for "name" gives "name must not be null".
 */
package runtime;

public class NullChecks {
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkNotNullArg(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
