// Stand-in for an event of the User Messaging Platform's consent response.
package consent;

public final class PendingEvent {
    public final int action;
    public final String key;

    public PendingEvent(int action, String key) {
        this.action = action;
        this.key = key;
    }
}
