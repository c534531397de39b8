// Stand-in for the ads SDK's value provider interface.
package ads.container;

public interface ValueProvider extends ComponentProvider {
}
