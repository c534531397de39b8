// Stand-in for the ads SDK's LayoutInfoFactory: hands back the LayoutInfo it was given.
package ads.container;

public class LayoutInfoFactory extends ValueFactory<LayoutInfo> {
    public LayoutInfoFactory(LayoutInfo value) {
        super(value);
    }
}
