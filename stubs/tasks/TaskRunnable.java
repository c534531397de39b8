// Stand-in for the User Messaging Platform's storage task: hands its method and key to each listener.
package tasks;

import consent.Listener;

public final class TaskRunnable implements Runnable {
    public final String method;
    public final String key;
    public final Listener[] listeners;
    public final int code;
    public final Object arg;

    public TaskRunnable(String method, String key, Listener[] listeners, int code, Object arg) {
        this.method = method;
        this.key = key;
        this.listeners = listeners;
        this.code = code;
        this.arg = arg;
    }

    @Override
    public void run() {
        for (Listener listener : listeners) {
            listener.onEvent(method, key);
        }
    }
}
