// Stand-in for the ads SDK's TripleFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class TripleFactory extends ArgsFactory {
    public TripleFactory(Object... args) {
        super(args);
    }
}
