// Stand-in for the ads SDK's ListenerDispatcher: keeps the parts it is built from, in order.
package ads.container;

public class ListenerDispatcher extends Parts {
    public ListenerDispatcher(Object... parts) {
        super(parts);
    }
}
