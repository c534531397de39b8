// Stand-in for the ads SDK's EventLogDispatcher: keeps the parts it is built from, in order.
package ads.container;

public class EventLogDispatcher extends Parts {
    public EventLogDispatcher(Object... parts) {
        super(parts);
    }
}
