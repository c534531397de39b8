// Stand-in for Google Mobile Ads' full-screen content callback.
package services;

public abstract class ContentCallback {
    public abstract void onFail();

    public abstract void onComplete();
}
