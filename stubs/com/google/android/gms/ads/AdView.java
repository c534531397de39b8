// Stand-in for Google Mobile Ads' banner view: it keeps the request it is given; no ad fills here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.LoadRequest;

public class AdView extends FrameLayout {
    public LoadRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(LoadRequest request) {
        this.request = request;
    }
}
