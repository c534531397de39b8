/*
 * View saved state that carries a Bundle beside the parent's state, written to and read from a
 * Parcel in matching order.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BundleSavedState extends AbsSavedState {
    public static final Creator<BundleSavedState> CREATOR = new BundleSavedStateCreator(13);
    public Bundle savedBundle;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The super state goes first because the Parcel constructor's super call reads it before
        // readBundle.
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeBundle(savedBundle);
    }

    public BundleSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        savedBundle = in.readBundle(loader);
    }

    /**
     * savedBundle stays null here until a caller sets it.
     */
    public BundleSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
