// Stand-in for the ads SDK's SdkVersionInfo; it is only passed around.
package ads.container;

public class SdkVersionInfo {
}
