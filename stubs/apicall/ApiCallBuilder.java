// Stand-in for the Play services client's API call builder: keeps the call's settings.
package apicall;

import api.ApiFeature;

import callbacks.ApiCallHandler;

public final class ApiCallBuilder {
    public ApiFeature[] features;
    public ApiCallHandler callback;
    public boolean autoResolve;
    public int methodKey;

    /** The call as it is handed to ApiClientBase.execute. */
    public ApiCallBuilder build() {
        return this;
    }
}
