// Stand-in for the ads SDK's NetworkRouterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class NetworkRouterFactory extends ArgsFactory {
    public NetworkRouterFactory(Object... args) {
        super(args);
    }
}
