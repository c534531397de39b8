// Stand-in for the ads SDK's ClearcutClient: keeps the parts it is built from, in order.
package ads.container;

public class ClearcutClient extends Parts {
    public ClearcutClient(Object... parts) {
        super(parts);
    }
}
