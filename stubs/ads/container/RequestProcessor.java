// Stand-in for the ads SDK's RequestProcessor: keeps the parts it is built from, in order.
package ads.container;

public class RequestProcessor extends Parts {
    public RequestProcessor(Object... parts) {
        super(parts);
    }
}
