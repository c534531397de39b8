// Stand-in for the ads SDK's TrackInfo; it is only passed around.
package ads.container;

public class TrackInfo {
}
