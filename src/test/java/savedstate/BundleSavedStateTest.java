/*
 * Checks that BundleSavedState survives a Parcel round trip with its own Bundle and a nested super
 * state. The test builds two levels, inner over EMPTY_STATE and outer over inner. After writing
 * and reading back, each level's bundle and the chain down to EMPTY_STATE must still be there.
 */
package savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleSavedStateTest {
    @Test
    public void survivesParcelWithBundleAndSuperState() {
        BundleSavedState inner = new BundleSavedState(AbsSavedState.EMPTY_STATE);
        inner.savedBundle = new Bundle();
        inner.savedBundle.putInt("inner", 1);
        BundleSavedState outer = new BundleSavedState(inner);
        outer.savedBundle = new Bundle();
        outer.savedBundle.putString("outer", "kept");

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(outer, 0);
        // Rewinds the parcel so reading starts at the first written byte.
        parcel.setDataPosition(0);
        // The test's class loader lets the parcel find BundleSavedState when it rebuilds it.
        BundleSavedState back = parcel.readParcelable(getClass().getClassLoader());
        parcel.recycle();

        assertEquals("kept", back.savedBundle.getString("outer"));
        BundleSavedState backInner = (BundleSavedState) back.getSuperState();
        assertEquals(1, backInner.savedBundle.getInt("inner"));
        // assertSame checks identity, so the bottom of the chain must be the EMPTY_STATE singleton
        // itself.
        assertSame(AbsSavedState.EMPTY_STATE, backInner.getSuperState());
    }
}
