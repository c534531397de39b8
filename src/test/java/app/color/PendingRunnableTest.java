/*
 * Checks both ways a PendingRunnable can act when run: passing its value to a Presenter when built
 * with one and a third argument of 0, or moving a SideSheetBehavior to the given state when built
 * with a sheet and 1.
 */
package app.color;

import static org.junit.Assert.assertEquals;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.Presenter;

@RunWith(RobolectricTestRunner.class)
public class PendingRunnableTest {
    @Test
    public void appliesPresenterStateOrSettlesSideSheet() {
        List<Integer> applied = new ArrayList<>();
        // The presenter is a method reference onto the list, so each value it receives is recorded
        // in applied.
        Presenter presenter = applied::add;
        new PendingRunnable(presenter, 7, 0).run();
        assertEquals(List.of(7), applied);

        SideSheetBehavior<?> sheet = new SideSheetBehavior<>();
        new PendingRunnable(sheet, SideSheetBehavior.STATE_HIDDEN, 1).run();
        assertEquals(SideSheetBehavior.STATE_HIDDEN, sheet.getState());
    }
}
