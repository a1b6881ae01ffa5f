/*
 * Untyped two-argument function, used as a preference store transform.
 */
package functions;

public interface BinaryFunction {
    Object apply(Object first, Object second);
}
