// Stand-in for the ads SDK's ConfiguredTaskRunner: keeps the parts it is built from, in order.
package ads.container;

public class ConfiguredTaskRunner extends Parts {
    public ConfiguredTaskRunner(Object... parts) {
        super(parts);
    }
}
