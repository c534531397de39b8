/*
 * Pairs a fixed value with a MediaInfo and returns each as stored; info is not final and can be
 * replaced later.
 */
package ads.container;

public final class TaggedValue implements InfoHolder {
    public final Object value;
    public MediaInfo info;
    public TaggedValue(Object value, MediaInfo info) {
        this.value = value;
        this.info = info;
    }
    @Override
    public final MediaInfo getInfo() {
        return info;
    }
    @Override
    public final Object getValue() {
        return value;
    }
}
