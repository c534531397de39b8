// Stand-in for the ads SDK's provider set builder: keeps each kind of entry in call order.
package ads.container;

import java.util.ArrayList;
import java.util.List;

public final class ProviderSetBuilder {
    public final List<ComponentProvider> individual;
    public final List<ComponentProvider> collections;

    public ProviderSetBuilder(int individualCount, int collectionCount) {
        individual = new ArrayList<>(individualCount);
        collections = new ArrayList<>(collectionCount);
    }

    public ProviderSetBuilder addProvider(ComponentProvider provider) {
        individual.add(provider);
        return this;
    }

    public ProviderSetBuilder addCollection(ComponentProvider provider) {
        collections.add(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(individual, collections);
    }
}
