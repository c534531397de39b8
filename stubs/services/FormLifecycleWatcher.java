// Stand-in for the User Messaging Platform's watcher of the activity that shows a form; it keeps its form and activity.
package services;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public final MessageForm form;
    public final Activity activity;

    public FormLifecycleWatcher(MessageForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
