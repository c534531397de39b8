// Stand-in for the ads SDK's null check.
package common;

import java.util.Objects;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
