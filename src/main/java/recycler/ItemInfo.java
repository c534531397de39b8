package recycler;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What is known of one view holder during a layout: flag 1 marks it started, 4 its pre-layout
 * info and 8 its post-layout info. Instances are pooled.
 */
public final class ItemInfo {
    private static final Pools.Pool<ItemInfo> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    public static ItemInfo obtain() {
        final ItemInfo info = POOL.acquire();
        return info == null ? new ItemInfo() : info;
    }

    /**
     * Clears info and hands it back to the pool.
     */
    public static void recycle(ItemInfo info) {
        info.flags = 0;
        info.preInfo = null;
        info.postInfo = null;
        POOL.release(info);
    }
}
