// Stand-in for the Play services client's executor type for task listeners.
package async;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
