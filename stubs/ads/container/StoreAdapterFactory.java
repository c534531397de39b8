// Stand-in for the ads SDK's StoreAdapterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class StoreAdapterFactory extends ArgsFactory {
    public StoreAdapterFactory(Object... args) {
        super(args);
    }
}
