// Stand-in for the ads SDK's TargetingInfoFactory: hands back the TargetingInfo it was given.
package ads.container;

public class TargetingInfoFactory extends ValueFactory<TargetingInfo> {
    public TargetingInfoFactory(TargetingInfo value) {
        super(value);
    }
}
