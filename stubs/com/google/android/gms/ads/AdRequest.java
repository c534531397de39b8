// Stand-in for Google Mobile Ads' AdRequest and its Builder.
package com.google.android.gms.ads;

import ads.LoadRequest;
import core.RequestBuilder;

public final class AdRequest extends LoadRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends RequestBuilder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
