// Stand-in for the ads SDK's shared CoreProviders; each provider builds a plain object.
package base;

import ads.container.DependencyProvider;

public final class CoreProviders {
    public static final DependencyProvider scheduler = Object::new;
    public static final DependencyProvider defaults = Object::new;
}
