// Stand-in for the ads SDK's StoreRouterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class StoreRouterFactory extends ArgsFactory {
    public StoreRouterFactory(Object... args) {
        super(args);
    }
}
