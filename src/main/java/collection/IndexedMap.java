package collection;

import androidx.collection.SimpleArrayMap;

/**
 * Array-backed map whose entries are also reached by index.
 */
public class IndexedMap extends SimpleArrayMap<Object, Object> {
    /**
     * Index of key's entry, or a negative number when key is absent.
     */
    public int indexOf(Object key) {
        return indexOfKey(key);
    }
}
