// Stand-in for the ads SDK's StoreHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class StoreHolderFactory extends ArgsFactory {
    public StoreHolderFactory(Object... args) {
        super(args);
    }
}
