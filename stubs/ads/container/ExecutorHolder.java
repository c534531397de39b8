// Stand-in for the ads SDK's default executor holder; the same executor as BackgroundExecutors.shared.
package ads.container;

public final class ExecutorHolder {
    public static BackgroundExecutor DEFAULT = BackgroundExecutors.shared;
}
