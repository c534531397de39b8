// Stand-in for the ads SDK's provider factory interface.
package ads.container;

public interface ProviderFactory extends ValueProvider {
}
