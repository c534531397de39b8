// Stand-in for the Play services client's API base. Play services are not on this machine, so no call reaches them.
package apiclient;

import android.content.Context;

import apicall.ApiCallBuilder;

import apidef.Session;

import async.PendingTask;

import com.google.android.gms.common.api.Status;

import taskutil.TaskFactory;

public abstract class ApiClientBase {
    public final Context context;
    public final Session api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClientBase(Context context, Session api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** With no Play services to bind, the call's task fails with status 17 (not connected). */
    public PendingTask execute(int kind, ApiCallBuilder call) {
        return TaskFactory.failed(new ApiCallException(new Status(17, null)));
    }
}
