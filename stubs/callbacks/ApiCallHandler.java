// Stand-in for the Play services client's handler that runs a call on the bound service.
package callbacks;

import apiclient.ApiClientBase;

public final class ApiCallHandler {
    public final ApiClientBase client;
    public final int kind;

    public ApiCallHandler(ApiClientBase client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
