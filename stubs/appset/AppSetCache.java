// Stand-in for the App Set client's store of the app's own ID: made once, then kept in the app's preferences.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

import appsetid.AppSetIdResult;
import appsetid.AppSetIdSource;

import async.PendingTask;

import java.util.UUID;

public final class AppSetCache implements AppSetIdSource {
    public static AppSetCache instance;
    public final SharedPreferences preferences;

    public AppSetCache(Context context) {
        preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
    }

    /** The app-scoped ID (scope 1). */
    @Override
    public synchronized PendingTask getAppSetIdTask() {
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_set_id", id).apply();
        }
        PendingTask task = new PendingTask();
        task.finish(new AppSetIdResult(id, 1), null);
        return task;
    }
}
