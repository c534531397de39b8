// Stand-in for the ads SDK's boolean feature flag.
package ads.container;

public class FeatureFlag extends ConfigFlag {
    private FeatureFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    public static FeatureFlag define(String key, boolean defaultValue) {
        return new FeatureFlag(key, defaultValue);
    }
}
