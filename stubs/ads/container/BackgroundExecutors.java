// Stand-in for the ads SDK's shared background executor holder.
package ads.container;

public final class BackgroundExecutors {
    public static BackgroundExecutor shared = new BackgroundExecutor();
}
