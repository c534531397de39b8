// Stand-in for the ads SDK's EventLogger: keeps the parts it is built from, in order.
package ads.container;

public class EventLogger extends Parts {
    public EventLogger(Object... parts) {
        super(parts);
    }
}
