// Stand-in for the ads SDK's RtbHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class RtbHolderFactory extends ArgsFactory {
    public RtbHolderFactory(Object... args) {
        super(args);
    }
}
