// Stand-in for the User Messaging Platform's consent session (its storage, worker and listener).
package common;

import consent.Listener;
import consent.StorageHolder;
import consent.WorkerExecutor;

public final class Session implements Listener {
    public StorageHolder storage;
    public WorkerExecutor worker;
    public Session listener;

    public Session(StorageHolder storage, WorkerExecutor worker) {
        this.storage = storage;
        this.worker = worker;
        this.listener = this;
    }

    /** The stand-in keeps no state for the platform's stored events. */
    @Override
    public void onEvent(String method, String key) {
    }
}
