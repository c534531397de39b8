// Stand-in for the ads SDK's LazyHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class LazyHolderFactory extends ArgsFactory {
    public LazyHolderFactory(Object... args) {
        super(args);
    }
}
