/*
 * Callback that receives the result a task succeeded with.
 */
package tasks;

public interface SuccessListener {
    void handleResult(Object result);
}
