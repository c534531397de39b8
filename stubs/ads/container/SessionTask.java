// Stand-in for the ads SDK's SessionTask: keeps the parts it is built from, in order.
package ads.container;

public class SessionTask extends Parts {
    public SessionTask(Object... parts) {
        super(parts);
    }
}
