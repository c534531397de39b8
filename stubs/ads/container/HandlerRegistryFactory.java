// Stand-in for the ads SDK's HandlerRegistryFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class HandlerRegistryFactory extends ArgsFactory {
    public HandlerRegistryFactory(Object... args) {
        super(args);
    }
}
