// Stand-in for Google Mobile Ads' InterstitialAd: no ad fills here, so a load reports its failure.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import ads.LoadError;
import interstitial.InterstitialLoadCallback;
import services.ContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialLoadCallback callback) {
        callback.onLoadFailed(new LoadError(3, "No fill."));
    }

    public abstract void setContentCallback(ContentCallback callback);

    public abstract void show(Activity activity);
}
