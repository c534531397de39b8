// Stand-in for the ads SDK's ExtensionModule; it is only passed around.
package ads.container;

public class ExtensionModule {
}
