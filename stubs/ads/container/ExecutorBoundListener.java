// Stand-in for the ads SDK's ExecutorBoundListener: keeps the parts it is built from, in order.
package ads.container;

public class ExecutorBoundListener extends Parts {
    public ExecutorBoundListener(Object... parts) {
        super(parts);
    }
}
