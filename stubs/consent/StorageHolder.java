// Stand-in for the User Messaging Platform's consent storage.
package consent;

import android.content.SharedPreferences;

public final class StorageHolder {
    public final SharedPreferences preferences;

    public StorageHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
