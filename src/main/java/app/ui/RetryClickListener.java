package app.ui;

import android.view.View;

import com.quamevel.aunews.australianews.MyWebView;

/**
 * The no-internet panel's button: checks the network again, showing the page once online.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final MyWebView activity;
    public final int kind;

    public RetryClickListener(MyWebView activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        activity.checkNetwork();
    }
}
