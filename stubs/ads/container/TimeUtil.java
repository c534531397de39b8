// Stand-in for the ads SDK's time helper: microseconds to milliseconds.
package ads.container;

public final class TimeUtil {
    public static long toMillis(long timeUs) {
        return timeUs / 1000;
    }
}
