// Stand-in for Google Mobile Ads' interstitial load callback.
package interstitial;

import ads.LoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);
}
