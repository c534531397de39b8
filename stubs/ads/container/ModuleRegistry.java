// Stand-in for the ads SDK's media module registry: keeps each registered name.
package ads.container;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ModuleRegistry {
    public static final Set<String> registered = new LinkedHashSet<>();

    public static synchronized void register(String name) {
        registered.add(name);
    }
}
