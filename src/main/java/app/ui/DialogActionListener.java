/*
 * Handles a dialog button press in a way set by the constructor used. With the SSL constructor,
 * kind 0 lets the page load despite the certificate error and kind 1 cancels it. The share
 * constructor always sets kind 2, which opens a text share chooser.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.SslErrorHandler;

import adutil.Launcher;
import adutil.ShareTarget;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * data and handler hold different types depending on the constructor: the web client and the
     * error handler for SSL, and the text and the share target for sharing.
     */
    public final Object data;
    public final Object handler;

    public DialogActionListener(AppWebViewClient client, SslErrorHandler handler, int kind) {
        this.kind = kind;
        this.data = client;
        this.handler = handler;
    }

    public DialogActionListener(ShareTarget shareTarget, String text) {
        this.kind = 2;
        this.handler = shareTarget;
        this.data = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                ((SslErrorHandler)this.handler).proceed();
                break;
            }
            case 1: {
                ((SslErrorHandler)this.handler).cancel();
                break;
            }
            default: {
                ShareTarget shareTarget = (ShareTarget)this.handler;
                String text = (String)this.data;

                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain").putExtra("android.intent.extra.TEXT", text);
                // The chooser makes the system show an app picker titled Share via instead of
                // going straight to one app.
                intent = Intent.createChooser(intent, "Share via");
                Launcher.launch(shareTarget.context, intent);

                break;
            }
        }
    }
}
