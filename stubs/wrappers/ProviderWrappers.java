// Stand-in for the ads SDK's provider wrappers: each keeps what it wraps and its tag.
package wrappers;

import ads.container.ArgsFactory;
import ads.container.DependencyProvider;
import ads.container.ProviderSet;

public final class ProviderWrappers {
    public static DependencyProvider single(Object source, int tag) {
        return new ArgsFactory(source, tag);
    }

    public static DependencyProvider combine(Object first, Object second, int tag) {
        return new ArgsFactory(first, second, tag);
    }

    public static DependencyProvider withScheduler(Object source, Object executor, int tag) {
        return new ArgsFactory(source, executor, tag);
    }

    public static DependencyProvider combineWithScheduler(Object source, Object executor, Object second, int tag) {
        return new ArgsFactory(source, executor, second, tag);
    }

    public static DependencyProvider fromSet(ProviderSet set, int tag) {
        return new ArgsFactory(set, tag);
    }
}
