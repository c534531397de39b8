/*
 * Runs a delayed step chosen by kind. Kind 0 switches to the UI thread of a MyWebView and passes
 * itself to an InterstitialRunnable with value 29. Every other kind treats the target as a Splash,
 * which either shows its loaded interstitial or opens MainActivity directly.
 */
package app.ui;

import android.content.Intent;

import com.quamevel.aunews.australianews.MainActivity;
import com.quamevel.aunews.australianews.MyWebView;
import com.quamevel.aunews.australianews.Splash;

import androidx.appcompat.app.AppCompatActivity;

public final class StartupRunnable implements Runnable {

    public final int kind;
    public final AppCompatActivity target;

    public StartupRunnable(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                // Show the interstitial if one is loaded, otherwise go straight to the main screen
                Splash splash = (Splash)target;
                if (splash.interstitialAd != null) {
                    splash.interstitialAd.show(splash);
                    // CallbackAction kind 1 gets this runnable as its source, so if the ad fails
                    // to show, it can reach the Splash through target and move on.
                    splash.interstitialAd.setContentCallback(new CallbackAction(this, 1));
                } else {
                    splash.startActivity(new Intent(splash, MainActivity.class));
                    splash.finish();
                }
                break;
            }
            case 0: {
                ((MyWebView) target).runOnUiThread(new InterstitialRunnable(this, 29));
                break;
            }
        }
    }
}
