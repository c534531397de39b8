// Stand-in for the ads SDK's shared SignalProviders; each provider builds a plain object.
package signals;

import ads.container.DependencyProvider;

public final class SignalProviders {
    public static final DependencyProvider signalSource = Object::new;
    public static final DependencyProvider executor = Object::new;
    public static final DependencyProvider secondaryFactory = Object::new;
    public static final DependencyProvider collectorDefaults = Object::new;
}
