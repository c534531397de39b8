// Stand-in for the Play services client's task completion source.
package async;

public final class TaskResultSink {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setError(Exception error) {
        task.finish(null, error);
    }
}
