package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.BundleSavedState;

/**
 * Parcelable creator of BundleSavedState (kind 13).
 */
public final class p3_2 implements Parcelable.ClassLoaderCreator<BundleSavedState> {
    public final int kind;

    public p3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public BundleSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new BundleSavedState(in, loader);
    }

    @Override
    public BundleSavedState createFromParcel(Parcel in) {
        return new BundleSavedState(in, null);
    }

    @Override
    public BundleSavedState[] newArray(int size) {
        return new BundleSavedState[size];
    }
}
