// Stand-in for the ads SDK's log event message; like a message setter it refuses null.
package ads.container;

import java.util.Objects;

public class LogEvent {
    public String identifier;

    public static void setIdentifier(LogEvent event, String identifier) {
        event.identifier = Objects.requireNonNull(identifier);
    }
}
