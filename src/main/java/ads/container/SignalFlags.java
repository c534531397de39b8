/*
 * Holds one static feature flag, defined from a key string and the value true.
 */
package ads.container;

public abstract class SignalFlags {
    public static final FeatureFlag signalsOnServiceFlag = FeatureFlag.define("gads:signals_collection_on_service:enabled", true);
}
