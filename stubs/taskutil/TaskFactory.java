// Stand-in for the Play services client's task factory.
package taskutil;

import async.PendingTask;

public final class TaskFactory {
    public static PendingTask failed(Exception error) {
        PendingTask task = new PendingTask();
        task.finish(null, error);
        return task;
    }
}
