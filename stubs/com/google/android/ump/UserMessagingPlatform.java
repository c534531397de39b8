// Stand-in for the User Messaging Platform's entry point: one ConsentInformation per application;
// a form load hands over the pending form, or fails when there is none.
package com.google.android.ump;

import android.content.Context;

import consent.FormErrorListener;
import consent.FormReadyListener;
import services.FormFailure;
import services.MessageForm;

public final class UserMessagingPlatform {
    private static ConsentInformation information;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (information == null || information.context != app) {
            information = new ConsentInformation(app);
        }
        return information;
    }

    public static void loadConsentForm(Context context, FormReadyListener success,
            FormErrorListener failure) {
        MessageForm form = getConsentInformation(context).formSource.pendingForm.getAndSet(null);
        if (form != null) {
            success.showConsentForm(form);
        } else {
            failure.onConsentDialogReady(new FormFailure(3, "No available form.").toError());
        }
    }
}
