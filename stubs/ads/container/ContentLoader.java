// Stand-in for the ads SDK's ContentLoader: keeps the parts it is built from, in order.
package ads.container;

public class ContentLoader extends Parts {
    public ContentLoader(Object... parts) {
        super(parts);
    }
}
