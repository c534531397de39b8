// Stand-in for the ads SDK's TargetingInfo; it is only passed around.
package ads.container;

public class TargetingInfo {
}
