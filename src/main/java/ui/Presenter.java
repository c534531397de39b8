package ui;

/**
 * Applies a state; PendingRunnable's caller hands it in.
 */
public interface Presenter {
    void applyState(int state);
}
