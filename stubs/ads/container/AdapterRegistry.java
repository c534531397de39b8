// Stand-in for the ads SDK's AdapterRegistry; it is only passed around.
package ads.container;

public class AdapterRegistry {
}
