// Stand-in for the ads SDK's background reporter: keeps the parts it is built from, in order.
package ads.container;

public class BackgroundReporter extends Parts {
    public static final Object lock = new Object();

    public BackgroundReporter(Object... parts) {
        super(parts);
    }
}
