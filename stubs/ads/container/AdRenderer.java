// Stand-in for the ads SDK's AdRenderer: keeps the parts it is built from, in order.
package ads.container;

public class AdRenderer extends Parts {
    public AdRenderer(Object... parts) {
        super(parts);
    }
}
