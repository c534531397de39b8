// Stand-in for the ads SDK's BidderRegistry: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class BidderRegistry extends ArgsFactory {
    public BidderRegistry(Object... args) {
        super(args);
    }
}
