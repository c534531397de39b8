// Stand-in for the ads SDK's activity launcher: starts the intent from the context.
package adutil;

import android.content.Context;
import android.content.Intent;

public final class Launcher {
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
