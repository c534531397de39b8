/*
 * Connects to the app set service over a binder. It names the interface descriptor and start
 * action used to bind, requires Play services at a minimum version, declares its features, and
 * turns the returned IBinder into an AppSetServiceProxy.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiFeature;

import apicall.ConnectionCallback;
import apicall.ConnectionFailedCallback;

import serviceclient.BaseServiceClient;
import serviceclient.ClientConfig;

import shared.Features;

public final class AppSetClient extends BaseServiceClient {
    public AppSetClient(Context context, Looper looper, ClientConfig config, ConnectionCallback connectionCallback, ConnectionFailedCallback failureCallback) {
        super(context, looper, 300, config, connectionCallback, failureCallback);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        AppSetServiceProxy appSetServiceProxy = null;
        // A null binder yields null rather than a proxy wrapping nothing.
        if (binder == null) {
            return null;
        }
        // In the same process, queryLocalInterface can return the service object itself. That
        // object is reused when it is already an AppSetServiceProxy; otherwise the binder is
        // wrapped in a new proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (localInterface instanceof AppSetServiceProxy) {
            appSetServiceProxy = (AppSetServiceProxy) localInterface;
        } else {
            appSetServiceProxy = new AppSetServiceProxy(binder);
        }
        return appSetServiceProxy;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return Features.APP_SET_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresPlayServices() {
        return true;
    }
}
