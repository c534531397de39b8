// Stand-in for the Play services client's task: holds its outcome and runs its queued listeners once it has one.
package async;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

public class PendingTask {
    public final Queue<Consumer<PendingTask>> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public Object result;
    public Exception error;

    /** Completes the task with a result, or with error when it is not null. */
    public void finish(Object result, Exception error) {
        this.result = result;
        this.error = error;
        complete = true;
        notifyListeners();
    }

    /** Runs each queued listener once, when the task is complete. */
    public void notifyListeners() {
        Consumer<PendingTask> listener;
        while (complete && (listener = listenerQueue.poll()) != null) {
            listener.accept(this);
        }
    }
}
