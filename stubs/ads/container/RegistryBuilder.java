// Stand-in for the ads SDK's registry builder: gathers keyed or listed providers in call order.
package ads.container;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RegistryBuilder {
    public final Map<Object, ComponentProvider> entries;
    public final List<ComponentProvider> list = new ArrayList<>();

    public RegistryBuilder(int size) {
        entries = new LinkedHashMap<>(Math.max(size, 1) * 2);
    }

    public RegistryBuilder put(Object key, ComponentProvider provider) {
        entries.put(key, provider);
        return this;
    }

    public RegistryBuilder add(ComponentProvider provider) {
        list.add(provider);
        return this;
    }

    public ProviderMap buildMap() {
        return new ProviderMap(entries);
    }

    public ProviderList buildList() {
        return new ProviderList(list);
    }
}
