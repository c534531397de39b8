// Stand-in for the ads SDK's PairFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class PairFactory extends ArgsFactory {
    public PairFactory(Object... args) {
        super(args);
    }
}
