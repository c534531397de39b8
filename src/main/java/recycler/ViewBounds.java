package recycler;

/**
 * A parent's and a child's bounds along one axis, and the comparisons they must meet. Each group of
 * four flag bits allows 1 (greater), 2 (equal) or 4 (less): bits 0-3 compare the child's start with
 * the parent's start, 4-7 the child's start with the parent's end, 8-11 the child's end with the
 * parent's start and 12-15 the child's end with the parent's end.
 */
public final class ViewBounds {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int flags;

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * True when every group that has flags meets one of them; groups without flags are not checked.
     */
    public boolean matches() {
        return meets(0, childStart, parentStart) && meets(4, childStart, parentEnd)
                && meets(8, childEnd, parentStart) && meets(12, childEnd, parentEnd);
    }

    private boolean meets(int shift, int x, int y) {
        final int allowed = (flags >> shift) & 7;
        return allowed == 0 || (allowed & (x > y ? 1 : x == y ? 2 : 4)) != 0;
    }
}
