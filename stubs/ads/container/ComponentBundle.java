// Stand-in for the ads SDK's ComponentBundle: keeps the parts it is built from, in order.
package ads.container;

public class ComponentBundle extends Parts {
    public ComponentBundle(Object... parts) {
        super(parts);
    }
}
