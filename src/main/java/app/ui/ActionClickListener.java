/*
 * Dispatches a button click to one of three MainActivity actions, chosen by the integer fixed at
 * construction: 0 completes a downloaded in-app update, 1 hides the ads card, and any other value
 * finishes the activity.
 */
package app.ui;

import android.view.View;

import com.quamevel.aunews.australianews.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Finish installing the already downloaded update
                activity.appUpdateManager.completeUpdate();
                break;
            }
            case 1: {
                // GONE takes the card out of layout, so the surrounding views reflow into its
                // space.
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
