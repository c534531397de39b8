// Stand-in for the App Set client's public source of the App Set ID.
package appsetid;

import async.PendingTask;

public interface AppSetIdSource {
    /** A task that completes with an AppSetIdResult. */
    PendingTask getAppSetIdTask();
}
