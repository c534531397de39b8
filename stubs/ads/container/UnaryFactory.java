// Stand-in for the ads SDK's UnaryFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class UnaryFactory extends ArgsFactory {
    public UnaryFactory(Object... args) {
        super(args);
    }
}
