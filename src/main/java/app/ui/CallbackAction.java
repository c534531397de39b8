/*
 * Reacts to an interstitial's full-screen content finishing or failing to show, with the behavior
 * chosen by kind. For kind 0, both outcomes clear MyWebView's stored ad, start loading a fresh one
 * and schedule a reload. For any other kind, a failure to show opens MainActivity and finishes the
 * splash, while completion does nothing here.
 */
package app.ui;

import android.content.Intent;

import com.quamevel.aunews.australianews.MainActivity;
import com.quamevel.aunews.australianews.MyWebView;
import com.quamevel.aunews.australianews.Splash;

import androidx.appcompat.app.AppCompatActivity;
import services.ContentCallback;

public final class CallbackAction extends ContentCallback {

    public final int kind;
    public final Object source;

    public CallbackAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onFail() {
        switch (kind) {
            case 0: {
                // Kind 0 expects source to be an InterstitialRunnable holding the StartupRunnable;
                // other kinds expect the StartupRunnable itself.
                AppCompatActivity target = ((InterstitialRunnable) source).startup.target;
                ((MyWebView) target).interstitialAd = null;
                // Because the field was cleared first, MyWebView holds no used ad while the next
                // one loads.
                MyWebView.loadInterstitialAd((MyWebView) target);
                MyWebView.scheduleReload((MyWebView) target);
                break;
            }
            default: {
                ((Splash)((StartupRunnable) source).target).startActivity(new Intent((Splash)((StartupRunnable) source).target, MainActivity.class));
                (((Splash)((StartupRunnable) source).target)).finish();
                break;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                AppCompatActivity target = ((InterstitialRunnable) source).startup.target;
                ((MyWebView) target).interstitialAd = null;
                MyWebView.loadInterstitialAd((MyWebView) target);
                MyWebView.scheduleReload((MyWebView) target);
                break;
            }
            default: {
                break;
            }
        }
    }
}
