// Stand-in for the ads SDK's AdapterLoader: keeps the parts it is built from, in order.
package ads.container;

public class AdapterLoader extends Parts {
    public AdapterLoader(Object... parts) {
        super(parts);
    }
}
