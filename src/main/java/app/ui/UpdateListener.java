package app.ui;

import android.content.IntentSender;

import com.quamevel.aunews.australianews.MainActivity;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;
import consent.ConsentInfoListener;
import tasks.SuccessListener;

public final class UpdateListener implements ConsentInfoListener, SuccessListener {

    public final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated() {
    }

    @Override
    public final void onUpdateState(Object result) {
        UpdateInfo updateInfo = (UpdateInfo) result;
        // Starts the flow in mode 0 only when availability is 2 and the info returns an intent for
        // option 0; otherwise the result is ignored.
        if (updateInfo.availability == 2) {
            boolean allowed = false;
            if (updateInfo.intentFor(UpdateOptions.of(0)) != null) {
                allowed = true;
            }

            if (allowed) {
                try {
                    activity.appUpdateManager.startUpdateFlow(updateInfo, 0, activity);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
