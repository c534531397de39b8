/*
 * Serves MainActivity as one shared callback object for consent, update and tab events. When
 * consent information updates and a form is pending, it asks the activity to load the form. Once
 * the form is ready and the stored consent status is 2, it presents the form in a full-screen
 * dialog, and the dialog's dismissal triggers ConsentChecker. It also resumes an immediate app
 * update that is already in progress, and it sets tab titles from the activity's title array.
 */
package app.ui;

import android.app.Dialog;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.quamevel.aunews.australianews.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import ads.container.SendResult;
import consent.ConsentDismissListener;
import consent.ConsentInfoListener;
import consent.FormErrorListener;
import consent.FormReadyListener;
import services.FormFailure;
import services.FormLifecycleWatcher;
import services.MessageForm;

public final class ConsentListener implements OnSuccessListener, TabLayoutMediator.TabConfigurationStrategy, ConsentInfoListener, FormReadyListener, FormErrorListener, ConsentDismissListener {

    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void showConsentForm(MessageForm form) {
        // The status comes from the consent store's preferences with a default of 0; any value
        // other than 2 skips showing the form entirely.
        int consentStatus = activity.consentInformation.store.preferences.getInt("consent_status", 0);
        if (consentStatus == 2) {
            MainActivity host = activity;
            ConsentChecker checker = new ConsentChecker(this);
            // The thread check runs before the once-only guard, so a call off the main thread
            // throws without marking the form as shown.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            FormFailure failure;
            // The form may only be presented once
            if (!form.shown.compareAndSet(false, true)) {
                failure = new FormFailure(3, "ConsentForm#show can only be invoked once.");
            } else {
                FormLifecycleWatcher watcher = new FormLifecycleWatcher(form, host);
                form.application.registerActivityLifecycleCallbacks(watcher);
                form.lifecycleCallbacks.set(watcher);
                form.presenter.activity = host;
                Dialog dialog = new Dialog(host, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.contentView);
                // Not cancelable, so back presses and outside touches do not dismiss the dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog fills the screen, and the transparent background keeps the
                    // translucent theme see-through.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    form.dismissListener.set(checker);
                    dialog.show();
                    form.dialog = dialog;
                    form.contentView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
                failure = new FormFailure(3, "Activity with null windows is passed in.");
            }
            // Both failure paths end here: the failure is converted to an error, and
            // ConsentChecker runs as if the form had been dismissed.
            failure.toError();
            checker.refreshConsentStatus();
        }
    }

    @Override
    public void onConsentDialogReady(SendResult result) {
    }

    @Override
    public void onConsentDismissed() {
    }

    @Override
    public void onConsentInfoUpdated() {
        if (activity.consentInformation.formSource.pendingForm.get() != null) {
            activity.loadForm();
        }
    }

    @Override
    public void onSuccess(Object o) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;

        // Only an update that is already in progress is resumed here, in immediate mode with
        // request code 100.
        if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                        activity, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes tabTitles directly, so the array needs an entry for every tab or this
        // throws.
        tab.setText(activity.tabTitles[position]);
    }
}
