package app.ui;

import com.quamevel.aunews.australianews.MyWebView;

/**
 * Runs on the viewer's UI thread for StartupRunnable 0: shows a loaded interstitial, whose
 * CallbackAction 0 loads the next one; without one it loads the next and schedules again.
 */
public final class InterstitialRunnable implements Runnable {
    public final StartupRunnable startup;
    public final int kind;

    public InterstitialRunnable(StartupRunnable startup, int kind) {
        this.startup = startup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MyWebView webView = (MyWebView) startup.target;
        if (webView.interstitialAd != null) {
            webView.interstitialAd.setContentCallback(new CallbackAction(this, 0));
            webView.interstitialAd.show(webView);
        } else {
            MyWebView.loadInterstitialAd(webView);
            MyWebView.scheduleReload(webView);
        }
    }
}
