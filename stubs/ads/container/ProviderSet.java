// Stand-in for the ads SDK's set of providers: single providers and providers of collections.
package ads.container;

import java.util.List;

public final class ProviderSet {
    public final List individual;
    public final List collections;

    public ProviderSet(List individual, List collections) {
        this.individual = individual;
        this.collections = collections;
    }

    public static ProviderSetBuilder builder(int individualCount, int collectionCount) {
        return new ProviderSetBuilder(individualCount, collectionCount);
    }
}
