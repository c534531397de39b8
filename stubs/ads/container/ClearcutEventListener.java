// Stand-in for the ads SDK's ClearcutEventListener: keeps the parts it is built from, in order.
package ads.container;

public class ClearcutEventListener extends Parts {
    public ClearcutEventListener(Object... parts) {
        super(parts);
    }
}
