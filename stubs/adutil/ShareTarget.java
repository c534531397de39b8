// Stand-in for the ads SDK's share target: the context a share starts from.
package adutil;

import android.content.Context;

public class ShareTarget {
    public final Context context;

    public ShareTarget(Context context) {
        this.context = context;
    }
}
