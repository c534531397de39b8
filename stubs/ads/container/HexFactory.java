// Stand-in for the ads SDK's HexFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class HexFactory extends ArgsFactory {
    public HexFactory(Object... args) {
        super(args);
    }
}
