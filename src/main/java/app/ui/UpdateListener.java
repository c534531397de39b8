/*
 * Checks an app update result. When an update is available and the flexible type is allowed, it
 * starts the in-app update flow on MainActivity with request code 100. Its consent callback does
 * nothing.
 */
package app.ui;

import android.content.IntentSender;

import com.quamevel.aunews.australianews.MainActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import consent.ConsentInfoListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class UpdateListener implements ConsentInfoListener, OnSuccessListener {

    public final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated() {
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Starts the flow in mode 0 only when availability is 2 and type 0 is allowed; otherwise
        // the result is ignored.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                try {
                    // In flexible mode the download runs while the app stays in use; a
                    // SendIntentException from starting the flow is only printed, so the app
                    // continues without updating.
                    activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE,
                            activity, 100);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
