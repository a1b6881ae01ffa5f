/*
 * A Runnable subtype with no extra methods; in the tests, an adapter of kind 5 runs one when a
 * result arrives.
 */
package actions;

public interface PendingAction extends Runnable {
}
