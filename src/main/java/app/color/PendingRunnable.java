package app.color;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ui.Presenter;

/**
 * Kind 0 calls Presenter.applyState(argument). Any other kind treats target as a SideSheetBehavior
 * and does nothing when the child lookup yields null.
 */
public final class PendingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Presenter prs = (Presenter) target;
                prs.applyState(argument);
                break;
            }
            default: {
                SideSheetBehavior b = (SideSheetBehavior) target;
                View child = (View) b.o.get();
                if (child != null) {
                    b.t(child, argument, false);
                }
            }
        }

    }

    /**
     * Parameter order is target, argument, kind.
     */
    public PendingRunnable(Object t, int i, int kind) {
        this.kind = kind;
        target = t;
        argument = i;
    }
}
