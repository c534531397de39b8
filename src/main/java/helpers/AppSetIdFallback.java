package helpers;

import appset.AppSetIdProvider;

import apiclient.ApiCallException;

import async.PendingTask;

import com.google.android.gms.common.api.CommonStatusCodes;

import java.util.function.Function;

/**
 * Continuation of AppSetIdProvider's task: passes the service's answer on, and when Play services
 * are missing (status 17) falls back to the ID that AppSetCache keeps for the app.
 */
public final class AppSetIdFallback implements Function<PendingTask, PendingTask> {
    public final AppSetIdProvider provider;
    public final int kind;

    public AppSetIdFallback(AppSetIdProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public PendingTask apply(PendingTask task) {
        if (task.error instanceof ApiCallException
                && ((ApiCallException) task.error).getStatusCode() == CommonStatusCodes.API_NOT_CONNECTED) {
            return provider.appSetCache.getAppSetIdTask();
        }
        return task;
    }
}
