// Stand-in for the ads SDK's AdapterRequest: keeps the parts it is built from, in order.
package ads.container;

public class AdapterRequest extends Parts {
    public AdapterRequest(Object... parts) {
        super(parts);
    }
}
