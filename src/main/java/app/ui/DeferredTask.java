/*
 * Gives the startup callback an execute method that does ad work on the stored activity. The
 * activity's runtime class must match what the kind expects, or the cast throws.
 */
package app.ui;

import com.google.android.gms.ads.AdView;
import com.quamevel.aunews.australianews.MainActivity;
import com.quamevel.aunews.australianews.MyWebView;
import com.quamevel.aunews.australianews.R;

import ads.LoadRequest;
import androidx.appcompat.app.AppCompatActivity;
import core.RequestBuilder;
import startup.StartupCallback;

/**
 * The kind picks the work: 1 loads the interstitial and schedules a reload on a MyWebView,
 * and 0 loads the banner on MainActivity.
 */
public final class DeferredTask implements StartupCallback {
    public final int kind;
    public final AppCompatActivity target;
    public DeferredTask(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public final void execute() {
        // A kind other than 0 or 1 matches no case, so execute does nothing.
        switch (kind) {
            case 1: {
                MyWebView.loadInterstitialAd((MyWebView) target);
                MyWebView.scheduleReload((MyWebView) target);
                break;
            }
            case 0: {
                // The banner is looked up by id on each call and loaded with a request built from
                // a fresh RequestBuilder.
                AdView mAdView = ((MainActivity)target).findViewById(R.id.adView);
                RequestBuilder adRequest = new RequestBuilder();
                mAdView.load(new LoadRequest(adRequest));
                break;
            }
        }
    };
}
