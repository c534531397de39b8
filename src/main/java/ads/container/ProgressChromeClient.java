package ads.container;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quamevel.aunews.australianews.MyWebView;

/**
 * Shows the page's load progress on the viewer's progress bar, which hides once the page is loaded.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final MyWebView webView;

    public ProgressChromeClient(MyWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        webView.progressBar.setProgress(newProgress);
        webView.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
