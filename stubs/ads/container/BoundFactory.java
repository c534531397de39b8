// Stand-in for the ads SDK's BoundFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class BoundFactory extends ArgsFactory {
    public BoundFactory(Object... args) {
        super(args);
    }
}
