// Stand-in for the ads SDK's NetworkClientFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class NetworkClientFactory extends ArgsFactory {
    public NetworkClientFactory(Object... args) {
        super(args);
    }
}
