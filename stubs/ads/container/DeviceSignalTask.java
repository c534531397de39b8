// Stand-in for the ads SDK's DeviceSignalTask: keeps the parts it is built from, in order.
package ads.container;

public class DeviceSignalTask extends Parts {
    public DeviceSignalTask(Object... parts) {
        super(parts);
    }
}
