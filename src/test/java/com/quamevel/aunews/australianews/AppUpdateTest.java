/*
 * Drives MainActivity's in-app update handling through a FakeAppUpdateManager. start swaps the
 * fake in after setup and registers the activity's install state listener on it. checkAtStart and
 * resume replay the start-time and resume-time checks. The fake's user and download steps then
 * push install states to that listener. Manager records the type and request code of each flow
 * started, so a test can tell whether the activity asked for one.
 */
package com.quamevel.aunews.australianews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.UpdateListener;

/**
 * MainActivity builds its update manager from the Play Store, which Robolectric lacks; each test
 * puts the library's FakeAppUpdateManager in its place, wired as onCreate wires the real one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /** Notes the update type and request code of the flow the app starts. */
    static final class Manager extends FakeAppUpdateManager {
        /**
         * -1 means no flow has been started; tests compare against it.
         */
        int startedType = -1;
        int startedRequest = -1;

        Manager(Activity activity) {
            super(activity);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int request) {
            startedType = type;
            startedRequest = request;
            return super.startUpdateFlowForResult(info, type, activity, request);
        }
    }

    private ActivityController<MainActivity> controller;
    private Manager fake;

    private MainActivity start() {
        // setup has already run onCreate against the real manager, so nothing onCreate asked of it
        // reaches the fake; checkAtStart replays that step.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        fake = new Manager(main);
        main.appUpdateManager = fake;
        fake.registerListener(main.installStateListener);
        return main;
    }

    /** What onCreate does with the update info. */
    private void checkAtStart(MainActivity main) {
        fake.getAppUpdateInfo().addOnSuccessListener(new UpdateListener(main));
        // Idling runs the success listener queued on the main looper, so any flow it starts is
        // recorded before the asserts.
        ShadowLooper.idleMainLooper();
    }

    private void resume() {
        // Pausing first makes resume drive onResume again on an already started activity.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void availableUpdateStartsItsFlowAndAFinishedDownloadOffersInstall() {
        MainActivity main = start();
        fake.setUpdateAvailable(2);
        checkAtStart(main);
        // The start-time flow is FLEXIBLE with request code 100, the same code onActivityResult
        // reacts to in the last test.
        assertEquals(AppUpdateType.FLEXIBLE, fake.startedType);
        assertEquals(100, fake.startedRequest);

        fake.userAcceptsUpdate();
        fake.downloadStarts();
        ShadowLooper.idleMainLooper();
        // While the download is only running no snackbar exists; it appears once the fake reports
        // the download complete.
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_text));
        fake.downloadCompletes();
        ShadowLooper.idleMainLooper();
        TextView bar = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("New app is ready!", bar.getText().toString());
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar action completes the update, which the fake reports as its install splash
        // screen being visible.
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void atStartOnlyAnAvailableUpdateOfTheAllowedTypeStartsAFlow() {
        MainActivity main = start();
        fake.setUpdateNotAvailable();
        checkAtStart(main);
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        checkAtStart(main);
        // Neither "no update" nor an update allowed only as IMMEDIATE starts a flow at start.
        assertEquals(-1, fake.startedType);
    }

    @Test
    public void resumeContinuesOnlyAnUpdateInProgress() {
        MainActivity main = start();
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        resume();
        // With an immediate update available but none in progress, resume starts nothing.
        assertEquals(-1, fake.startedType);

        // Called on the fake directly, this records IMMEDIATE with request 7; the later 100
        // therefore proves resume restarted the in-progress flow with its own code.
        fake.startUpdateFlowForResult(fake.getAppUpdateInfo().getResult(), AppUpdateType.IMMEDIATE, main, 7);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        resume();
        assertEquals(AppUpdateType.IMMEDIATE, fake.startedType);
        assertEquals(100, fake.startedRequest);
    }

    @Test
    public void aNonOkResultForRequest100ShowsCancel() {
        MainActivity main = start();
        // Only a non-OK result for request 100 toasts "Cancel"; an OK result for 100 or a cancel
        // for another code shows no toast.
        main.onActivityResult(100, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getLatestToast());
        main.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }
}
