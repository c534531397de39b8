// Stand-in for the ads SDK's settings holder; it is only passed around.
package internal;

public class SettingsHolder {
}
