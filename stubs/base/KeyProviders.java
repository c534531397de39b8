// Stand-in for the ads SDK's shared KeyProviders; each provider builds a plain object.
package base;

import ads.container.DependencyProvider;

public final class KeyProviders {
    public static final DependencyProvider keySource = Object::new;
    public static final DependencyProvider adsSource = Object::new;
    private static final DependencyProvider shared = Object::new;

    public static DependencyProvider staticDefaults() {
        return shared;
    }
}
