// Stand-in for the ads SDK's CacheRouterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class CacheRouterFactory extends ArgsFactory {
    public CacheRouterFactory(Object... args) {
        super(args);
    }
}
