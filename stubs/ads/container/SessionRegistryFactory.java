// Stand-in for the ads SDK's SessionRegistryFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class SessionRegistryFactory extends ArgsFactory {
    public SessionRegistryFactory(Object... args) {
        super(args);
    }
}
