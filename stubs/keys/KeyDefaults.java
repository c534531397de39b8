// Stand-in for the ads SDK's shared KeyDefaults; each provider builds a plain object.
package keys;

import ads.container.DependencyProvider;

public final class KeyDefaults {
    public static final DependencyProvider rendererKey = Object::new;
}
