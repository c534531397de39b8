// Stand-in for the ads SDK's ReportingComponent: keeps the parts it is built from, in order.
package ads.container;

public class ReportingComponent extends Parts {
    public ReportingComponent(Object... parts) {
        super(parts);
    }
}
