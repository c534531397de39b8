// Stand-in for the ads SDK's AuctionOrchestratorFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class AuctionOrchestratorFactory extends ArgsFactory {
    public AuctionOrchestratorFactory(Object... args) {
        super(args);
    }
}
