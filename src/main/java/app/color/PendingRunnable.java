package app.color;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ui.Presenter;

/**
 * Kind 0 calls Presenter.applyState(argument). Any other kind treats target as a SideSheetBehavior
 * and settles it to the state argument.
 */
public final class PendingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Presenter presenter = (Presenter) target;
                presenter.applyState(argument);
                break;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                behavior.setState(argument);
            }
        }

    }

    /**
     * Parameter order is target, argument, kind.
     */
    public PendingRunnable(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
