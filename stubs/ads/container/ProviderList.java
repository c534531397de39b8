// Stand-in for the ads SDK's list of providers.
package ads.container;

import java.util.List;

public final class ProviderList {
    public final List<ComponentProvider> providers;

    public ProviderList(List<ComponentProvider> providers) {
        this.providers = providers;
    }

    public static RegistryBuilder builder() {
        return new RegistryBuilder(0);
    }
}
