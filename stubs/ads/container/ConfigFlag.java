// Stand-in for the ads SDK's config flag: a key and the value read when none is set.
package ads.container;

public class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    public ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
