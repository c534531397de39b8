// Stand-in for the ads SDK's StateFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class StateFactory extends ArgsFactory {
    public StateFactory(Object... args) {
        super(args);
    }
}
