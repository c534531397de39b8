// Stand-in for the ads SDK's BinaryFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class BinaryFactory extends ArgsFactory {
    public BinaryFactory(Object... args) {
        super(args);
    }
}
