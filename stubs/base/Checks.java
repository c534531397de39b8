// Stand-in for the ads SDK's null checks on provided values.
package base;

import java.util.Objects;

public final class Checks {
    public static <T> T notNull(T value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
