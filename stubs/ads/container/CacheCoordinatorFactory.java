// Stand-in for the ads SDK's CacheCoordinatorFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class CacheCoordinatorFactory extends ArgsFactory {
    public CacheCoordinatorFactory(Object... args) {
        super(args);
    }
}
