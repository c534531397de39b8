// Stand-in for the ads SDK's TernaryFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class TernaryFactory extends ArgsFactory {
    public TernaryFactory(Object... args) {
        super(args);
    }
}
