// Stand-in for the ads SDK's CacheStoreFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class CacheStoreFactory extends ArgsFactory {
    public CacheStoreFactory(Object... args) {
        super(args);
    }
}
