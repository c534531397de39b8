package app.ui;

import android.view.View;

import com.quamevel.aunews.australianews.MainActivity;

import appupdate.CompleteUpdateTask;
import appupdate.UpdateManager;
import appupdate.UpdateService;
import tasks.TaskCompletion;

/**
 * Action 0 completes a downloaded update, 1 hides the ads card, and any other value finishes the
 * activity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, final int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Finish installing the already downloaded update
                UpdateManager updateManager = activity.appUpdateManager;
                UpdateService updateInfo = updateManager.service;
                String packageName = updateManager.context.getPackageName();
                // With no service connection the request cannot be sent, so it reports
                // unavailability and posts nothing.
                if (updateInfo.connection == null) {
                    UpdateService.unavailable();
                    return;
                } else {
                    UpdateService.logger.info("completeUpdate(%s)", packageName);
                    // The same TaskCompletion serves as both task callbacks and as the post's
                    // completion.
                    TaskCompletion callback = new TaskCompletion();
                    updateInfo.connection.post(new CompleteUpdateTask(updateInfo, callback, callback, packageName), callback);
                }
                break;
            }
            case 1: {
                activity.adsCardView.setVisibility(View.GONE);
                break;
            }
            default: {
                activity.finish();
                break;
            }
        }
    }
}
