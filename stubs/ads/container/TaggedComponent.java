// Stand-in for the ads SDK's TaggedComponent: keeps the parts it is built from, in order.
package ads.container;

public class TaggedComponent extends Parts {
    public TaggedComponent(Object... parts) {
        super(parts);
    }
}
