// Stand-in for the ads SDK's AdapterModule; it is only passed around.
package ads.container;

public class AdapterModule {
}
