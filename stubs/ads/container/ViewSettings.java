// Stand-in for the ads SDK's ViewSettings; it is only passed around.
package ads.container;

public class ViewSettings {
}
