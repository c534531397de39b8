// Stand-in for Google Mobile Ads' ad request builder (the base of AdRequest.Builder).
package core;

public class RequestBuilder {
}
