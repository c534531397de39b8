// Stand-in for the ads SDK's clock; only passed around.
package ads.container;

public class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();
}
