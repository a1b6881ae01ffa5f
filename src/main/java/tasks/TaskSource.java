/*
 * Owns one TaskResult, created incomplete with each source.
 */
package tasks;

public class TaskSource {
    public final TaskResult task = new TaskResult();
}
