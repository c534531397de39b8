// Stand-in for the ads SDK's runtime holder.
package runtime;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
