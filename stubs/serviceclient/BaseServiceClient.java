// Stand-in for the Play services client's bound-service client base: keeps what it is given.
package serviceclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiFeature;

import apicall.ConnectionCallback;
import apicall.ConnectionFailedCallback;

/**
 * Keeps its constructor arguments only; unlike Play services' GmsClient, it has no connect step
 * and binds to no service.
 */
public abstract class BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig config;
    public final ConnectionCallback connectionCallback;
    public final ConnectionFailedCallback failureCallback;

    public BaseServiceClient(Context context, Looper looper, int serviceId, ClientConfig config,
            ConnectionCallback connectionCallback, ConnectionFailedCallback failureCallback) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.config = config;
        this.connectionCallback = connectionCallback;
        this.failureCallback = failureCallback;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface asInterface(IBinder binder);

    public abstract ApiFeature[] getFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresPlayServices();
}
