/*
 * Tests MyWebView, which loads the url passed as the "url" extra, and the AppWebViewClient it
 * uses. The chrome client drives a progress bar, and a repeating interstitial tick only keeps
 * rescheduling while the activity is started. An offline panel swaps with the page, and back walks
 * history until the start page. The client blanks some requests, hands video and phone links to
 * other apps, and cancels certificate errors with a dialog. Network state and WebView history come
 * from Robolectric shadows, and timed work runs by idling the main looper.
 */
package com.quamevel.aunews.australianews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.SystemClock;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.ui.AppWebViewClient;
import interstitial.Interstitial;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewTest {

    private static final String SITE = "https://www.abc.net.au/";

    /**
     * setup runs onCreate, which loads SITE from the intent.
     */
    private static MyWebView open() {
        Intent intent = new Intent().putExtra("url", SITE);
        return Robolectric.buildActivity(MyWebView.class, intent).setup().get();
    }

    /**
     * Gives the mobile network the requested connected or disconnected state and clears the wifi
     * entry, so only the mobile state decides.
     */
    private static void setOnline(Context context, boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_MOBILE, 0, online, state));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }

    @Test
    public void cardIntentLoadsItsUrlWithProgress() {
        MyWebView viewer = open();
        assertEquals(SITE, shadowOf(viewer.webView).getLastLoadedUrl());
        // At 40 the bar shows 40 and stays visible; at 100 it is hidden.
        shadowOf(viewer.webView).getWebChromeClient().onProgressChanged(viewer.webView, 40);
        assertEquals(40, viewer.progressBar.getProgress());
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        shadowOf(viewer.webView).getWebChromeClient().onProgressChanged(viewer.webView, 100);
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
    }

    @Test
    public void interstitialCycleShowsLoadsAndReschedulesWhileActive() {
        ActivityController<MyWebView> controller = Robolectric.buildActivity(MyWebView.class, new Intent().putExtra("url", SITE)).create();
        // As with the splash, the clock is read at create, so the first idle ends exactly one
        // period after creation.
        long created = SystemClock.uptimeMillis();
        MyWebView viewer = controller.start().resume().visible().get();
        // The period is in milliseconds, as passed to idleMainLooper.
        long period = viewer.retryFactor * 240;
        // The first tick passes with no ad set; the ad set afterwards is only shown at the next
        // tick, checked 1 ms before and at that mark.
        ShadowLooper.idleMainLooper(created + period - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        Interstitial ad = new Interstitial();
        viewer.interstitialAd = ad;
        ShadowLooper.idleMainLooper(period - 1, TimeUnit.MILLISECONDS);
        assertNull(ad.shownOn);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(viewer, ad.shownOn);
        ad.contentCallback.onComplete();
        // onComplete clears the ad, so each tick needs a newly loaded one.
        assertNull(viewer.interstitialAd);

        Interstitial next = new Interstitial();
        viewer.interstitialAd = next;
        ShadowLooper.idleMainLooper(period, TimeUnit.MILLISECONDS);
        assertEquals(viewer, next.shownOn);
        next.contentCallback.onComplete();

        // The tick scheduled while active still runs after onStop, but no further one is scheduled.
        controller.pause().stop();
        Interstitial late = new Interstitial();
        viewer.interstitialAd = late;
        // Running the tick that was already queued before onStop.
        ShadowLooper.idleMainLooper(period, TimeUnit.MILLISECONDS);
        late.contentCallback.onComplete();
        Interstitial unseen = new Interstitial();
        viewer.interstitialAd = unseen;
        // Two more periods pass with an ad set but nothing is shown, so no tick was queued after
        // the stopped one.
        ShadowLooper.idleMainLooper(2 * period, TimeUnit.MILLISECONDS);
        assertNull(unseen.shownOn);
    }

    @Test
    public void offlinePanelSwapsWithThePageBothWays() {
        MyWebView viewer = open();
        setOnline(viewer, false);
        // checkNetwork is called directly; offline hides the page and shows the panel.
        viewer.checkNetwork();
        assertEquals(View.GONE, viewer.webView.getVisibility());
        assertEquals(View.VISIBLE, viewer.noInternetLayout.getVisibility());

        viewer.findViewById(R.id.enableButtonId).performClick();
        // Still offline, so the enable button's recheck keeps the panel up.
        assertEquals(View.VISIBLE, viewer.noInternetLayout.getVisibility());

        setOnline(viewer, true);
        viewer.findViewById(R.id.enableButtonId).performClick();
        assertEquals(View.VISIBLE, viewer.webView.getVisibility());
        assertEquals(View.GONE, viewer.noInternetLayout.getVisibility());
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        MyWebView viewer = open();
        viewer.webView.loadUrl("https://www.abc.net.au/news");
        shadowOf(viewer.webView).setCanGoBack(true);
        // After moving past the start url with history available, back calls goBack once and keeps
        // the activity open.
        viewer.onBackPressed();
        assertEquals(1, shadowOf(viewer.webView).getGoBackInvocations());
        assertFalse(viewer.isFinishing());
        shadowOf(viewer.webView).setCanGoBack(false);
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());

        MyWebView onStartPage = open();
        shadowOf(onStartPage.webView).setCanGoBack(true);
        // While the last loaded url is still the one from the intent, back finishes without
        // calling goBack even though history says it could go back.
        onStartPage.onBackPressed();
        assertEquals(0, shadowOf(onStartPage.webView).getGoBackInvocations());
        assertTrue(onStartPage.isFinishing());
    }

    @Test
    public void requestRulesBlankAdsAndHandOffVideoAndPhoneLinks() throws Exception {
        MyWebView viewer = open();
        AppWebViewClient client = new AppWebViewClient(viewer);
        WebView view = viewer.webView;
        for (String blocked : new String[] {"https://www.google.com/ads.js", "https://connect.facebook.net/sdk.js"}) {
            WebResourceResponse response = client.shouldInterceptRequest(view, blocked);
            // Each of these two urls gets an empty text/plain response whose stream ends at once.
            assertEquals("text/plain", response.getMimeType());
            assertEquals(-1, response.getData().read());
        }
        // A null response lets the WebView load the site normally.
        assertNull(client.shouldInterceptRequest(view, SITE));

        assertTrue(client.shouldOverrideUrlLoading(view, "https://x.com/clip.mp4"));
        Intent video = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());
        for (String link : new String[] {"tel:123", "sms:123", "smsto:123", "mms:123", "mmsto:123"}) {
            assertTrue(client.shouldOverrideUrlLoading(view, link));
            // Each phone and message scheme is handed off with the link itself as the intent data.
            assertEquals(link, shadowOf(viewer).getNextStartedActivity().getData().toString());
        }
        // An ordinary page returns false and starts no activity.
        assertFalse(client.shouldOverrideUrlLoading(view, SITE));
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void certificateErrorCancelsAndShowsItsMessage() {
        MyWebView viewer = open();
        AppWebViewClient client = new AppWebViewClient(viewer);
        String[] messages = {"The certificate is not yet valid", "The certificate has expired", "Hostname mismatch",
                "The certificate authority is not trusted", "The date of the certificate is invalid", "A generic error occurred"};
        SslCertificate certificate = new SslCertificate("site", "issuer", new Date(), new Date());
        // Codes 0 to 5 are the platform's SslError constants from SSL_NOTYETVALID to SSL_INVALID,
        // so messages[code] is the text expected for each one.
        for (int code = 0; code < messages.length; code++) {
            boolean[] cancelled = {false};
            // Only cancel is overridden, so the test sees whether the client cancels every error.
            SslErrorHandler handler = new SslErrorHandler() {
                @Override
                public void cancel() {
                    cancelled[0] = true;
                }
            };
            client.onReceivedSslError(viewer.webView, handler, new SslError(code, certificate, SITE));
            assertTrue(cancelled[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(messages[code], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // button2 is the dialog's negative button, labelled "cancel".
            assertEquals("cancel", ((TextView) dialog.findViewById(android.R.id.button2)).getText().toString());
            // Each dialog is dismissed before the next code, so only one shows at a time.
            dialog.dismiss();
        }
    }
}
