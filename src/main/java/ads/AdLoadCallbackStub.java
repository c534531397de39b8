/*
 * Receives ad-load callbacks over a binder under the named interface descriptor and forwards them
 * to an AdLoadListener. Incoming transactions go through dispatchTransaction. In-process callers
 * can use notifyAdLoaded and notifyAdResponse, which forward the same way as codes 1 and 2.
 */
package ads;

import android.os.Parcel;

import ads.container.BinderStub;
import ads.container.ParcelHelper;

import shared.AdLoadListener;

public final class AdLoadCallbackStub extends BinderStub implements AdLoadCallback {
    public final AdLoadListener listener;
    /**
     * Passed back unchanged to onLoadResult; when it is null, load notifications are dropped.
     */
    public final Object result;

    public AdLoadCallbackStub(AdLoadListener listener, Object result) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                if (listener != null && result != null) {
                    listener.onLoadResult(result);
                }
                break;
            case 2:
                // Code 2 carries a parcelled AdLoadResponse, and the parcel is checked at its end
                // right after the read.
                AdLoadResponse response = ParcelHelper.readParcelable(data,
                    AdLoadResponse.CREATOR);
                ParcelHelper.checkDataEnd(data);
                if (listener != null) {
                    listener.onLoadResponse(response.getValue());
                }
                break;
            // Unknown codes return false before writeNoException is reached, so no reply is
            // written for them.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void notifyAdLoaded() {
        if (listener != null && result != null) {
            listener.onLoadResult(result);
        }
    }

    @Override
    public final void notifyAdResponse(AdLoadResponse response) {
        if (listener != null) {
            listener.onLoadResponse(response.getValue());
        }
    }
}
