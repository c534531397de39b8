// Stand-in for the ads SDK's ScheduledService: keeps the parts it is built from, in order.
package ads.container;

public class ScheduledService extends Parts {
    public ScheduledService(Object... parts) {
        super(parts);
    }
}
