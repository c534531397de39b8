// Stand-in for the User Messaging Platform's consent form: no message content here; the user's
// answer is a test's call to dismiss(), which closes the dialog and tells the dismiss listener.
package services;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentDismissListener;

public final class MessageForm {
    public final Application application;
    public final ContentView contentView;
    public final Presenter presenter = new Presenter();
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<FormLifecycleWatcher> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<ConsentDismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public MessageForm(Application application) {
        this.application = application;
        this.contentView = new ContentView(application);
    }

    public void dismiss() {
        dialog.dismiss();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks.getAndSet(null));
        ConsentDismissListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentDismissed();
        }
    }

    /** The form's view; it keeps the last event sent to the message. */
    public static final class ContentView extends FrameLayout {
        public String lastEvent;

        public ContentView(Context context) {
            super(context);
        }

        public void dispatchEvent(String name, String args) {
            lastEvent = name;
        }
    }

    /** Keeps the activity that presents the form. */
    public static final class Presenter {
        public Activity activity;
    }
}
