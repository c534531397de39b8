// Stand-in for the ads SDK's DeviceSignals; it is only passed around.
package ads.container;

public class DeviceSignals {
}
