/*
 * An image that callers release by calling close.
 */
package camera;

public interface ClosableImage {
    void close();
}
