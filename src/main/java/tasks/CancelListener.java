/*
 * Callback with a single no-argument signal method.
 */
package tasks;

public interface CancelListener {
    void signal();
}
