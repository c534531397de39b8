// Stand-in for the ads SDK's EventSourceFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class EventSourceFactory extends ArgsFactory {
    public EventSourceFactory(Object... args) {
        super(args);
    }
}
