// Stand-in for Google Mobile Ads' MobileAds (no ads SDK here): initialize calls its callback back at once.
package com.google.android.gms.ads;

import android.content.Context;

import startup.StartupCallback;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, StartupCallback callback) {
        callback.execute();
    }
}
