/*
 * Receives the outcome of an interstitial load and stores it on the screen that asked for it. The
 * screen is chosen by kind: 0 casts the target to MyWebView, and anything else casts it to Splash.
 * A successful load writes the ad into that screen's interstitialAd field through setCallback. A
 * failure clears the field to null, so later code can test it for null before showing an ad.
 */
package app.ui;

import com.quamevel.aunews.australianews.MyWebView;
import com.quamevel.aunews.australianews.Splash;

import ads.LoadError;
import androidx.appcompat.app.AppCompatActivity;
import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

public final class AdCallback extends InterstitialLoadCallback {
    public final int kind;
    public final AppCompatActivity target;

    public AdCallback(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        switch (kind) {
            case 0: {
                ((MyWebView) target).interstitialAd = null;
                break;
            }
            default: {
                ((Splash) target).interstitialAd = null;
                break;
            }
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        switch (kind) {
            case 0: {
                setCallback((Interstitial) ad);
                break;
            }
            default: {
                setCallback((Interstitial) ad);
                break;
            }
        }
    }

    /**
     * The target's runtime class must match kind, or the cast throws ClassCastException.
     */
    public final void setCallback(Interstitial ad) {
        switch (kind) {
            case 0: {
                ((MyWebView)target).interstitialAd = ad;
                break;
            }
            default: {
                ((Splash)target).interstitialAd = ad;
                break;
            }
        }
    }
}
