// Stand-in for the User Messaging Platform's consent response (no consent server here).
package consent;

import java.util.List;

/** The response info is built from infoFirst and infoSecond when infoSecond is set. */
public final class ConsentResponse {
    public int status;
    public String infoSecond;
    public String infoFirst;
    public String errorMessage;
    public List<String> storedInfo;
    public List<PendingEvent> pendingEvents;
}
