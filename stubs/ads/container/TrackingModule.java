// Stand-in for the ads SDK's TrackingModule; it is only passed around.
package ads.container;

public class TrackingModule {
}
