// Stand-in for the ads SDK's ServiceHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class ServiceHolderFactory extends ArgsFactory {
    public ServiceHolderFactory(Object... args) {
        super(args);
    }
}
