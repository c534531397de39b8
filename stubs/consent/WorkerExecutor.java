// Stand-in for the User Messaging Platform's background worker.
package consent;

import java.util.concurrent.Executor;

public final class WorkerExecutor {
    public final Executor executor;

    public WorkerExecutor(Executor executor) {
        this.executor = executor;
    }
}
