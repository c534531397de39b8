// Stand-in for Google Mobile Ads' loaded interstitial; only a test creates one. It keeps its callback and the activity it is shown on.
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import services.ContentCallback;

public final class Interstitial extends InterstitialAd {
    public ContentCallback contentCallback;
    public Activity shownOn;

    @Override
    public void setContentCallback(ContentCallback callback) {
        contentCallback = callback;
    }

    @Override
    public void show(Activity activity) {
        shownOn = activity;
    }
}
