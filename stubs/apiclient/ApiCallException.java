// Stand-in for the Play services client's call failure; it is the served ApiException.
package apiclient;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiCallException extends ApiException {
    public ApiCallException(Status status) {
        super(status);
    }
}
