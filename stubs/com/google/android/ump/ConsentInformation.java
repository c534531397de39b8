// Stand-in for the User Messaging Platform's ConsentInformation (no consent server here): an update
// succeeds at once with the stored consent_status; no form is pending unless a test sets one.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentInfoListener;
import consent.FormErrorListener;
import consent.StorageHolder;
import services.MessageForm;

public final class ConsentInformation {
    public final Context context;
    public final StorageHolder store;
    public final FormSource formSource = new FormSource();

    public ConsentInformation(Context context) {
        this.context = context;
        this.store = new StorageHolder(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            ConsentInfoListener success, FormErrorListener failure) {
        success.onConsentInfoUpdated();
    }

    /** Holds the form that the next load hands over. */
    public static final class FormSource {
        public final AtomicReference<MessageForm> pendingForm = new AtomicReference<>();
    }
}
