/*
 * Supplies horizontal extents to the bounds checks of a RecyclerView layout manager. The parent's
 * usable span runs from its left padding to its width minus its right padding. Each child's span
 * covers its decorated edges, widened outward by its layout margins.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal bounds of a layout manager's children: the parent inside its padding, each child with
 * its decorations and margins.
 */
public final class BoundsHelper implements BoundsCallback {
    public final RecyclerView.LayoutManager layoutManager;

    public BoundsHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int parentStart() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int parentEnd() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int childStart(View child) {
        // Margins lie outside the decorated edge, so the left margin is subtracted: a decorated
        // left of 20 with a margin of 4 gives 16.
        return layoutManager.getDecoratedLeft(child)
                - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin;
    }

    @Override
    public int childEnd(View child) {
        return layoutManager.getDecoratedRight(child)
                + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
    }
}
