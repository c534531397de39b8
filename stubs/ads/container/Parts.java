// Stand-in base for the ads SDK's built objects: keeps the parts it is built from, in order.
package ads.container;

public class Parts {
    public final Object[] parts;

    public Parts(Object... parts) {
        this.parts = parts;
    }
}
