// Stand-in for the ads SDK's RequestCoordinator: keeps the parts it is built from, in order.
package ads.container;

public class RequestCoordinator extends Parts {
    public RequestCoordinator(Object... parts) {
        super(parts);
    }
}
