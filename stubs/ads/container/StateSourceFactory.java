// Stand-in for the ads SDK's StateSourceFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class StateSourceFactory extends ArgsFactory {
    public StateSourceFactory(Object... args) {
        super(args);
    }
}
