/*
 * Shows one article page in a full-screen web view, with enlarged text, an interstitial ad, a
 * loading progress bar and a no-internet panel with a retry button. The page address comes from
 * the launching intent's url extra. The static helpers take the activity as a parameter, so ad and
 * delayed-task callbacks can call them. isActive is true from creation until stop and controls
 * whether the delayed task is posted.
 */
package com.quamevel.aunews.australianews;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.container.ProgressChromeClient;

import app.ui.DeferredTask;
import app.ui.StartupRunnable;
import app.ui.AdCallback;
import app.ui.AppWebViewClient;
import app.ui.RetryClickListener;

public class MyWebView extends AppCompatActivity
{
    public WebView webView;
    public InterstitialAd interstitialAd;
    public ProgressBar progressBar;
    public LinearLayout noInternetLayout;
    /**
     * Stays empty when the intent has no url extra; the back handler compares it with the web
     * view's current URL.
     */
    public String url="";
    public static final int initialFlag;
    /**
     * Base unit, in milliseconds, for the delay in scheduleReload.
     */
    public long retryFactor=1000;
    /**
     * Set true in onCreate and false in onStop; scheduleReload posts nothing while it is false.
     */
    public boolean isActive=false;

    static
    {
        initialFlag=0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        Configuration configuration=getResources().getConfiguration();
        // Forces a 1.15 font scale whatever the user's setting. With density 2.0, scaledDensity
        // becomes 1.15 × 2.0 = 2.3, so 10sp text draws at 23px instead of 20px. This runs before
        // setContentView so the inflated views use the new metrics.
        configuration.fontScale=(float)1.15;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.activity_my_web_view);

        // API 30 and later hide the status bar through the insets controller; older versions use
        // the full-screen window flag.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if(insetsController != null){
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else{
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        isActive=true;

        if (getIntent().hasExtra("url"))
        {
            // toString accepts any type of extra, not only strings.
            url=getIntent().getExtras().get("url").toString();
        }

        webView = findViewById(R.id.webViewId);
        webView.setWebViewClient(new AppWebViewClient(this));
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // With no cache, every load and reload fetches the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);

        // AdMob
        MobileAds.initialize(this,new DeferredTask(this,1));

        progressBar = findViewById(R.id.progressBarId);
        // Page load progress goes to a chrome client that receives this activity.
        webView.setWebChromeClient(new ProgressChromeClient(this));

        Button enableButton = (Button) findViewById(R.id.enableButtonId);
        noInternetLayout = (LinearLayout) findViewById(R.id.noInternetId);
        // checkNetwork reads webView and noInternetLayout, so it must run after both are assigned
        // above.
        checkNetwork();
        enableButton.setOnClickListener(new RetryClickListener(this,5));
        checkNetwork();



    }

    /**
     * Loads an ad with the unit id from string resources; the loaded ad or the failure is
     * delivered to AdCallback with code 0.
     */
    public static void loadInterstitialAd(MyWebView context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(
                context,
                context.getString(R.string.interstitial_ads_id),
                adRequest,
                new AdCallback(context,0));

    }

    public static void scheduleReload(MyWebView context) {
        if (context.isActive) {
            // The delay is retryFactor × 240 ms: with the default 1000 that is 240000 ms, four
            // minutes. Nothing is posted once the activity has stopped.
            new Handler().postDelayed(
                    new StartupRunnable(context,0), context.retryFactor * 240);
        }
    }

    //Handle Back Button
    @Override
    public final void onBackPressed() {

        // Example: the page opened at A and the user followed a link to B. Back at B returns to A,
        // and back at A finishes. A null current URL counts as different from url and takes the
        // history branch.
        if(!url.equals(webView.getUrl()))
        {
            if (webView.canGoBack())
            {
                webView.goBack();
            }
            else
            {
                finish();
            }
        }
        else
        {
            finish();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops scheduleReload from posting further delayed tasks.
        isActive=false;
    }

    public final void checkNetwork()
    {
        // Only mobile and Wi-Fi are checked; when neither is connected, the page is hidden and the
        // retry panel shown.
        ConnectivityManager manager=(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobile=manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi=manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Either network type may be absent on the device
        if (!(mobile != null && mobile.isConnected()) && !(wifi != null && wifi.isConnected()))
        {
            webView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);

        }else
        {
            webView.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            // When online this reloads the current page, including right after the first load in
            // onCreate.
            webView.reload();
        }

    }


}
