package recycler;

/**
 * A record kept for one slot of a slot table; it moves when the slots shift.
 */
public class PositionRecord {
    public int position;
}
