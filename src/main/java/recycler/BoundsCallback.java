package recycler;

import android.view.View;

/**
 * Where a parent's visible area and each child's extent start and end along one axis.
 */
public interface BoundsCallback {
    int parentStart();

    int parentEnd();

    int childStart(View child);

    int childEnd(View child);
}
