/*
 * Mutable result slot; setResult stores the value and marks the task complete.
 */
package tasks;

public class TaskResult {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
