// Stand-in for the ads SDK's ListenerSet: keeps the parts it is built from, in order.
package ads.container;

public class ListenerSet extends Parts {
    public ListenerSet(Object... parts) {
        super(parts);
    }
}
