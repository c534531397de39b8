// Stand-in for the Play services client's task executors.
package async;

public final class DefaultExecutors {
    /** Runs a listener on the thread that completes the task. */
    public static final CallbackExecutor DEFAULT = Runnable::run;
}
