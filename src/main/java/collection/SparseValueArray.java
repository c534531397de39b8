package collection;

import java.util.Arrays;

/**
 * Values in slots 0 to size - 1. A removal leaves DELETED in its slot and sets garbage; the next
 * size() or valueAt() then closes the gaps.
 */
public class SparseValueArray {
    public static final Object DELETED = new Object();

    public Object[] values = new Object[0];
    public int size;
    public boolean garbage;

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
        garbage = false;
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            final Object value = values[i];
            if (value != DELETED) {
                values[kept++] = value;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }
}
