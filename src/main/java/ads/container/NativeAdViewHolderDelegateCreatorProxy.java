/*
 * Wraps a binder in a BaseProxy tied to the native ad view holder delegate creator interface
 * descriptor.
 */
package ads.container;

import android.os.IBinder;

public final class NativeAdViewHolderDelegateCreatorProxy extends BaseProxy {
    public NativeAdViewHolderDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator", 0);
    }
}
