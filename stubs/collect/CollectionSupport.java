// Stand-in for the ads SDK's shared CollectionSupport; each provider builds a plain object.
package collect;

import ads.container.DependencyProvider;

public final class CollectionSupport {
    public static final DependencyProvider primaryFactory = Object::new;
    public static final DependencyProvider fallbackSource = Object::new;

    public static int capacityFor(int entries) {
        return (int) Math.ceil(entries / 0.75);
    }
}
