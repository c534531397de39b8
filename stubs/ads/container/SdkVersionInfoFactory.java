// Stand-in for the ads SDK's SdkVersionInfoFactory: hands back the SdkVersionInfo it was given.
package ads.container;

public class SdkVersionInfoFactory extends ValueFactory<SdkVersionInfo> {
    public SdkVersionInfoFactory(SdkVersionInfo value) {
        super(value);
    }
}
