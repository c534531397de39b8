// Stand-in for the ads SDK's component factory interface.
package ads.container;

public interface ComponentFactory extends ComponentProvider {
}
