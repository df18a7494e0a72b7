/*
 * Pairs an AsyncJob with the values it posts, sent as a handler message object.
 */
package app.loader;

public final class TaskResult {
    public final Object[] params;
    public final AsyncJob task;

    public TaskResult(AsyncJob task, Object... result) {
        this.task = task;
        this.params = result;
    }
}
