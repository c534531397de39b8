/*
 * Lets the Parcelable machinery rebuild BundleSavedState objects and arrays of them; the kind
 * value is stored but not read here.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of BundleSavedState (kind 13).
 */
public final class BundleSavedStateCreator implements Parcelable.ClassLoaderCreator<BundleSavedState> {
    public final int kind;

    public BundleSavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BundleSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new BundleSavedState(in, loader);
    }

    /**
     * Without a class loader, a null loader is passed on to BundleSavedState.
     */
    @Override
    public BundleSavedState createFromParcel(Parcel in) {
        return new BundleSavedState(in, null);
    }

    @Override
    public BundleSavedState[] newArray(int size) {
        return new BundleSavedState[size];
    }
}
