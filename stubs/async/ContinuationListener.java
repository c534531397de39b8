// Stand-in for the Play services client's continuation listener.
package async;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ContinuationListener implements Consumer<PendingTask> {
    public final CallbackExecutor executor;
    public final Function<PendingTask, PendingTask> continuation;
    public final PendingTask next;
    public final int kind;

    public ContinuationListener(CallbackExecutor executor, Function<PendingTask, PendingTask> continuation,
            PendingTask next, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
        this.kind = kind;
    }

    /** Runs the continuation on the executor; the task that it returns completes next. */
    @Override
    public void accept(PendingTask task) {
        executor.execute(() -> {
            PendingTask then = continuation.apply(task);
            then.listenerQueue.add(done -> next.finish(done.result, done.error));
            then.notifyListeners();
        });
    }
}
