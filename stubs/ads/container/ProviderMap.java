// Stand-in for the ads SDK's map of providers: keeps its entries in insertion order.
package ads.container;

import java.util.Map;

public final class ProviderMap {
    public final Map map;

    public ProviderMap(Map map) {
        this.map = map;
    }

    public static RegistryBuilder builder(int size) {
        return new RegistryBuilder(size);
    }
}
