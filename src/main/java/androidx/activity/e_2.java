package androidx.activity;

import com.quamevel.aunews.australianews.MyWebView;

import app.ui.CallbackAction;
import app.ui.StartupRunnable;

/**
 * Runs on the viewer's UI thread for StartupRunnable 0: shows a loaded interstitial, whose
 * CallbackAction 0 loads the next one; without one it loads the next and schedules again.
 */
public final class e_2 implements Runnable {
    public final Object i;
    public final int kind;

    public e_2(Object i, int kind) {
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MyWebView webView = (MyWebView) ((StartupRunnable) i).target;
        if (webView.interstitialAd != null) {
            webView.interstitialAd.setContentCallback(new CallbackAction(this, 0));
            webView.interstitialAd.show(webView);
        } else {
            MyWebView.loadInterstitialAd(webView);
            MyWebView.scheduleReload(webView);
        }
    }
}
