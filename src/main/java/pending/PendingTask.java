/*
 * Pairs an int kind with its own TaskResult, which starts out incomplete.
 */
package pending;

import tasks.TaskResult;

public class PendingTask {
    public final int kind;
    public final TaskResult task = new TaskResult();

    public PendingTask(int kind) {
        this.kind = kind;
    }
}
