/*
 * Watches install state changes from the in-app update library. Once an update has finished
 * downloading, it shows an indefinite snackbar whose Install button runs ActionClickListener kind
 * 0 to complete the update.
 */
package app.ui;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.quamevel.aunews.australianews.MainActivity;

public final class UpdateSnackbarListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public UpdateSnackbarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installStatus) {
        // Every other status is ignored, and each DOWNLOADED event builds and shows a new
        // snackbar.
        if (installStatus.installStatus() == InstallStatus.DOWNLOADED) {
            ActionClickListener installAction = new ActionClickListener(activity, 0);
            // The bar stays until Install is pressed.
            Snackbar.make(activity.findViewById(android.R.id.content), "New app is ready!",
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction("Install", installAction)
                    .show();
        }
    }

}
