// Stand-in for the ads SDK's ContextComponent: keeps the parts it is built from, in order.
package ads.container;

public class ContextComponent extends Parts {
    public ContextComponent(Object... parts) {
        super(parts);
    }
}
