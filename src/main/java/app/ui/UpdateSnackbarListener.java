package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quamevel.aunews.australianews.MainActivity;
import com.quamevel.aunews.australianews.R;

import install.InstallListener;
import install.InstallStatus;
import v4.ActionClickRelay;
import v4.BottomNotice;
import v4.NoticeCallback;
import v4.NoticeManager;
import v4.NoticeRecord;

/**
 * When the install status code is 11, shows a bottom notice whose Install action runs
 * ActionClickListener action 0.
 */
public final class UpdateSnackbarListener implements InstallListener {

    public final MainActivity activity;

    public UpdateSnackbarListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onUpdateDownloaded(Object state) {
        InstallStatus installStatus = (InstallStatus) state;

        if (installStatus.code == 11) {
            MainActivity mainActivity = this.activity;
            View tempView = mainActivity.findViewById(android.R.id.content);
            ViewGroup foundView = null;

            // Walk up the hierarchy to a parent that can host the snackbar
            while (true) {
                // The walk starts at android.R.id.content. If that view is a FrameLayout the
                // search stops at once. Otherwise each FrameLayout higher up replaces the previous
                // fallback, until a CoordinatorLayout or the top of the tree is reached.
                if (tempView instanceof CoordinatorLayout) {
                    foundView = (ViewGroup) tempView;
                    break;
                }
                if (tempView instanceof FrameLayout) {
                    if (tempView.getId() == android.R.id.content) {
                        foundView = (ViewGroup) tempView;
                        break;
                    }
                    foundView = (ViewGroup) tempView;
                }

                // A parent that is not a View means the top has been reached, so the walk ends
                // with whatever fallback it holds.
                if (tempView != null) {
                    ViewParent parent = tempView.getParent();
                    if (parent instanceof View) {
                        tempView = (View) parent;
                    } else {
                        tempView = null;
                    }
                }

                if (tempView == null) {
                    break;
                }
            }

            // If no CoordinatorLayout or FrameLayout lies on the path, the notice has nowhere to
            // attach and an IllegalArgumentException is thrown.
            if (foundView != null) {
                Context context = foundView.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // The material layout is used only if both theme attributes resolve; if either
                // reads as the -1 default, the design layout is used instead.
                TypedArray attributes = context.obtainStyledAttributes(BottomNotice.THEME_ATTRS);
                int firstResource = attributes.getResourceId(0, -1);
                int secondResource = attributes.getResourceId(1, -1);
                // recycle() hands the TypedArray back, so both reads must happen before it.
                attributes.recycle();
                boolean useMaterialLayout;

                if (firstResource != -1 && secondResource != -1) {
                    useMaterialLayout = true;
                } else {
                    useMaterialLayout = false;
                }

                SnackbarContentLayout contentLayout;
                if (useMaterialLayout) {
                    // Inflated unattached; the notice wraps it, and the hosted child is read back
                    // from notice.view just below.
                    contentLayout = (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, foundView, false);
                } else {
                    contentLayout = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, foundView, false);
                }


                BottomNotice notice = new BottomNotice(context, foundView, contentLayout, contentLayout);
                contentLayout = (SnackbarContentLayout) notice.view.getChildAt(0);


                contentLayout.getMessageView().setText("New app is ready!");

                notice.duration = -2;
                ActionClickListener installAction = new ActionClickListener(mainActivity, 0);

                Button actionView = ((SnackbarContentLayout) notice.view.getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty("Install")) {
                    notice.hasAction = true;
                    actionView.setVisibility(0);
                    actionView.setText("Install");
                    actionView.setOnClickListener(new ActionClickRelay(notice, installAction));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    notice.hasAction = false;
                }

                NoticeManager manager = NoticeManager.getInstance();
                // The duration is computed once, outside the lock, and stored on whichever record
                // holds this callback.
                int shownDuration = notice.effectiveDuration();
                NoticeCallback callback = notice.managerCallback;
                // Under the manager's lock: if this notice is already current, its timeout
                // restarts with the new duration. Otherwise it becomes, or updates, the next
                // record. If nothing is current, or cancelling the current one with reason 4
                // returns false, the next record is shown at once.
                synchronized (manager.lock) {
                    if (manager.isCurrent(callback)) {
                        NoticeRecord record = manager.current;
                        record.duration = shownDuration;
                        // Clearing pending messages for the record before rescheduling leaves only
                        // one timeout pending.
                        manager.handler.removeCallbacksAndMessages(record);
                        manager.scheduleTimeout(manager.current);
                    } else {
                        if (manager.isNext(callback)) {
                            manager.next.duration = shownDuration;
                        } else {
                            manager.next = new NoticeRecord(shownDuration, callback);
                        }

                        NoticeRecord current = manager.current;
                        if (current == null || !manager.cancel(current, 4)) {
                            manager.current = null;
                            manager.showNext();
                        }
                    }
                }

            } else {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        }
    }

}
