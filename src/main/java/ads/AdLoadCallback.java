/*
 * Binder interface for two ad-load notifications: a plain load and a parcelled response.
 */
package ads;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void notifyAdLoaded();

    void notifyAdResponse(AdLoadResponse response);
}
