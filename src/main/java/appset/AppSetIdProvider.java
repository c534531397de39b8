/*
 * Supplies the app set ID by asking AppSetApiClient, chaining an AppSetIdFallback continuation
 * onto its task and returning the chained task. The constructor also obtains the process-wide
 * AppSetCache, creating it from the application context on first use.
 */
package appset;

import android.content.Context;

import api.ApiAvailabilityChecker;

import appsetid.AppSetIdSource;

import async.CallbackExecutor;
import async.ContinuationListener;
import async.DefaultExecutors;
import async.PendingTask;

import helpers.AppSetIdFallback;

import java.util.Objects;

public final class AppSetIdProvider implements AppSetIdSource {
    public final AppSetApiClient apiClient;
    public final AppSetCache appSetCache;

    public AppSetIdProvider(Context context) {
        apiClient = new AppSetApiClient(context, ApiAvailabilityChecker.INSTANCE);
        AppSetCache cache;
        // Locking on the class keeps two providers built at the same time from creating two
        // caches.
        synchronized (AppSetCache.class) {
            if (AppSetCache.instance == null) {
                AppSetCache.instance = new AppSetCache(context.getApplicationContext());
            }
            cache = AppSetCache.instance;
        }
        appSetCache = cache;
    }

    @Override
    public final PendingTask getAppSetIdTask() {
        PendingTask task = apiClient.getAppSetIdTask();
        AppSetIdFallback continuation = new AppSetIdFallback(this, 8);
        Objects.requireNonNull(task);
        CallbackExecutor executor = DefaultExecutors.DEFAULT;
        PendingTask next = new PendingTask();
        // The listener is given the executor, the continuation and next, and next is the task that
        // callers receive.
        task.listenerQueue.add(new ContinuationListener(executor, continuation, next, 1));
        task.notifyListeners();
        return next;
    }
}
