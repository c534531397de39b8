/*
 * Controls how the MyWebView screen's embedded browser loads content. It replaces some requests
 * with empty responses and hands video, phone and messaging links to other apps. When a
 * certificate error occurs, it cancels the page and shows the reason in a dialog. The MyWebView
 * reference is used only as the dialog's context.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quamevel.aunews.australianews.MyWebView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayInputStream;

public final class AppWebViewClient extends WebViewClient {
    public final MyWebView webView;

    public AppWebViewClient(MyWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Matching is a plain substring test over the whole URL, so these words also match in
        // paths or query strings; any other URL gets the default loading.
        if (!url.contains("google") && !url.contains("facebook")) {
            return super.shouldInterceptRequest(view, url);
        }
        // Serve an empty response instead of the blocked request
        ByteArrayInputStream emptyStream = new ByteArrayInputStream("".getBytes());
        String mimeType = "text/plain";
        String encoding = "UTF-8";
        // A non-null response makes WebView use it instead of fetching the resource, so the page
        // receives an empty text body.
        return new WebResourceResponse(mimeType, encoding, emptyStream);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs whose full string ends in .mp4 qualify, so a URL with a query string after the
        // extension loads in the page instead.
        if (url.endsWith(".mp4")) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(url), "video/*");
            // If no app handles the intent, startActivity throws ActivityNotFoundException.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            // Returning true tells WebView the app handled the URL, so the page itself does not
            // navigate.
            return true;
        } else if (!url.startsWith("tel:") && !url.startsWith("sms:") && !url.startsWith("smsto:") && !url.startsWith("mms:") && !url.startsWith("mmsto:")) {
            // Any scheme outside this list falls to the default, which lets the WebView load it
            // itself.
            return super.shouldOverrideUrlLoading(view, url);
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String message = "";
        // Only the six listed primary errors get a message; any other error code still reaches the
        // dialog, but with no text.
        if (error.getPrimaryError() == SslError.SSL_DATE_INVALID
                || error.getPrimaryError() == SslError.SSL_EXPIRED
                || error.getPrimaryError() == SslError.SSL_IDMISMATCH
                || error.getPrimaryError() == SslError.SSL_INVALID
                || error.getPrimaryError() == SslError.SSL_NOTYETVALID
                || error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
            if (error.getPrimaryError() == SslError.SSL_DATE_INVALID) {
                message = "The date of the certificate is invalid" ;
            } else if (error.getPrimaryError() == SslError.SSL_INVALID) {
                message = "A generic error occurred";
            } else if (error.getPrimaryError() == SslError.SSL_EXPIRED) {
                message = "The certificate has expired";
            } else if (error.getPrimaryError() == SslError.SSL_IDMISMATCH) {
                message = "Hostname mismatch";
            } else if (error.getPrimaryError() == SslError.SSL_NOTYETVALID) {
                message = "The certificate is not yet valid";
            } else if (error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
                message = "The certificate authority is not trusted";
            }
        }

        // Stop loading the page and tell the user about the certificate problem
        handler.cancel();
        // The dialog is attached to the MyWebView activity held in the field, not to the context
        // of the view argument.
        AlertDialog.Builder dlg = new AlertDialog.Builder(this.webView);
        dlg.setMessage(message);
        // A null listener means the cancel button only dismisses the dialog; the request was
        // already cancelled above.
        dlg.setNegativeButton("cancel", null);

        dlg.create().show();
    }
}
