// Stand-in for the ads SDK's AuctionHandlerFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class AuctionHandlerFactory extends ArgsFactory {
    public AuctionHandlerFactory(Object... args) {
        super(args);
    }
}
