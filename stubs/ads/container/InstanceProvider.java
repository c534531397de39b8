// Stand-in for the ads SDK's instance provider: hands out the one instance it holds.
package ads.container;

import java.util.Objects;

public final class InstanceProvider extends ValueFactory<Object> {
    private InstanceProvider(Object instance) {
        super(instance);
    }

    public static DependencyProvider of(Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance));
    }

    public static DependencyProvider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }
}
