// Stand-in for the ads SDK's TrackerFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class TrackerFactory extends ArgsFactory {
    public TrackerFactory(Object... args) {
        super(args);
    }
}
