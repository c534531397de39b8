/*
 * Runs the splash screen: it animates two text views, initializes mobile ads, starts loading an
 * interstitial ad, and after 5000 ms posts a StartupRunnable. The ad callback and the timed task
 * both receive this activity, so they act on the same instance.
 */
package com.quamevel.aunews.australianews;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.DeferredTask;
import app.ui.StartupRunnable;
import app.ui.AdCallback;

public class Splash extends AppCompatActivity
{

    public InterstitialAd interstitialAd;
    public Animation firstAnim, secondAnim;
    public TextView welcomeText, newspapersText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        welcomeText = (TextView) findViewById(R.id.welcomeId);
        newspapersText = (TextView) findViewById(R.id.newspapersId);
        firstAnim = AnimationUtils.loadAnimation(Splash.this, R.anim.first_anim);
        secondAnim = AnimationUtils.loadAnimation(Splash.this, R.anim.second_anim);
        // setAnimation starts each animation when its view is first drawn.
        welcomeText.setAnimation(firstAnim);
        newspapersText.setAnimation(secondAnim);

        // AdMob
        MobileAds.initialize
            (
               this,
               new DeferredTask(this,2)

            );
        loadInterstitialAd();

        // The delay is a fixed five seconds, whether or not the ad has loaded by then.
        new Handler().postDelayed(
                new StartupRunnable(this,1), 5000);

    }

    
    /**
     * The result goes to AdCallback with code 1, not the 0 that MyWebView passes.
     */
    private void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(
                Splash.this,
                getString(R.string.interstitial_ads_id),
                adRequest, new AdCallback(this, 1));
    }

}
