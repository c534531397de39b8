// Stand-in for the User Messaging Platform's consent response (no consent server here).
package androidx.appcompat.widget;

import java.util.List;

import consent.PendingEvent;

/** b is the response status, c and d the response info, e the error text, f the stored keys, g the pending events. */
public final class s_2 {
    public int b;
    public String c;
    public String d;
    public String e;
    public List<String> f;
    public List<PendingEvent> g;
}
