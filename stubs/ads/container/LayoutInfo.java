// Stand-in for the ads SDK's LayoutInfo; it is only passed around.
package ads.container;

public class LayoutInfo {
}
