/*
 * Marker interface for an object that completes a future.
 */
package completion;

public interface Completer {
}
