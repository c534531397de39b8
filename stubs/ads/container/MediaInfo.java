// Stand-in for the ads SDK's MediaInfo; it is only passed around.
package ads.container;

public class MediaInfo {
}
