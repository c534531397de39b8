// Stand-in for the ads SDK's shared UtilProviders; each provider builds a plain object.
package util;

import ads.container.DependencyProvider;

public final class UtilProviders {
    public static final DependencyProvider typeSource = Object::new;
    public static final DependencyProvider sharedSource = Object::new;
    private static final DependencyProvider shared = Object::new;

    public static DependencyProvider defaults() {
        return shared;
    }
}
