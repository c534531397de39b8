// Stand-in for the ads SDK's SignalTask: keeps the parts it is built from, in order.
package ads.container;

public class SignalTask extends Parts {
    public SignalTask(Object... parts) {
        super(parts);
    }
}
