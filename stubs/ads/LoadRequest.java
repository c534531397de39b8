// Stand-in for Google Mobile Ads' ad request (the base of AdRequest).
package ads;

import core.RequestBuilder;

public class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
