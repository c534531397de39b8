/*
 * Requests the app set ID through the Play services API client. getAppSetIdTask first checks that
 * services are available at the required version; if they are, it builds a call descriptor and
 * runs it through the base client's execute. The static block builds the shared Session that every
 * instance passes to the base constructor.
 */
package appset;

import android.content.Context;

import api.ApiAvailabilityChecker;
import api.ApiFeature;

import apicall.ApiCallBuilder;

import apiclient.ApiCallException;
import apiclient.ApiClientBase;
import apiclient.ApiOptions;
import apiclient.ApiSettings;

import apidef.Session;

import appsetid.AppSetIdSource;

import async.PendingTask;

import builders.ClientBuilder;

import callbacks.ApiCallHandler;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import keys.ApiClientKey;

import shared.Features;

import taskutil.TaskFactory;

public final class AppSetApiClient extends ApiClientBase implements AppSetIdSource {
    public static final ClientBuilder clientBuilder;
    public static final Session API;
    public final Context context;
    public final ApiAvailabilityChecker apiAvailability;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        clientBuilder = new ClientBuilder(1);
        // Created once per class load and shared by all instances, so every client uses the same
        // Session key.
        API = new Session("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetApiClient(Context context,
                    ApiAvailabilityChecker apiAvailability) {
        super(context, API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public final PendingTask getAppSetIdTask() {
        // 212800000 is the same figure that AppSetClient.getMinApkVersion returns. Any non-zero
        // availability result fails the task at once with API_NOT_CONNECTED, without contacting
        // the service.
        if (apiAvailability.checkAvailability(context, 212800000) != 0) {
            return TaskFactory.failed(
                    new ApiCallException(new Status(CommonStatusCodes.API_NOT_CONNECTED, null)));
        } else {
            ApiCallBuilder builder = new ApiCallBuilder();
            builder.features = new ApiFeature[] {Features.APP_SET_ID_FEATURE};
            builder.callback = new ApiCallHandler(this, 12);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return execute(0, builder.build());
        }
    }
}
