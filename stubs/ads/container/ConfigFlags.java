// Stand-in for the ads SDK's config flags that SwitchFactory reads.
package ads.container;

public final class ConfigFlags {
    public static final ConfigFlag clearcutLoggerEnabled = new ConfigFlag("clearcut_logger_enabled", false);
    public static final ConfigFlag reporterSetting = new ConfigFlag("background_reporter_setting", "");
}
