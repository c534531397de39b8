package com.quamevel.aunews.australianews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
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

    private ActivityController<MainActivity> controller;
    private FakeAppUpdateManager fake;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        fake = new FakeAppUpdateManager(main);
        main.appUpdateManager = fake;
        fake.registerListener(main.installStateListener);
        return main;
    }

    private void checkInfo(MainActivity main) {
        fake.getAppUpdateInfo().addOnSuccessListener(new UpdateListener(main));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void availableUpdateStartsItsFlowAndAFinishedDownloadOffersInstall() {
        MainActivity main = start();
        fake.setUpdateAvailable(2);
        checkInfo(main);
        assertTrue(fake.isConfirmationDialogVisible());

        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        ShadowLooper.idleMainLooper();
        View bar = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("New app is ready!", ((TextView) bar).getText().toString());
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void atStartOnlyAnAvailableUpdateOfTheAllowedTypeStartsAFlow() {
        MainActivity main = start();
        fake.setUpdateNotAvailable();
        checkInfo(main);
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        checkInfo(main);
        assertFalse(fake.isConfirmationDialogVisible());
        assertFalse(fake.isImmediateFlowVisible());
    }

    @Test
    public void resumeContinuesOnlyAnUpdateInProgress() {
        MainActivity main = start();
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(fake.isImmediateFlowVisible());

        fake.getAppUpdateInfo().addOnSuccessListener(info -> fake.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, main, 100));
        ShadowLooper.idleMainLooper();
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        assertFalse(fake.isImmediateFlowVisible());
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(fake.isImmediateFlowVisible());
    }

    @Test
    public void otherInstallStatesShowNoBar() {
        MainActivity main = start();
        fake.setUpdateAvailable(2);
        checkInfo(main);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        ShadowLooper.idleMainLooper();
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void aNonOkResultForRequest100ShowsCancel() {
        MainActivity main = start();
        main.onActivityResult(100, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getLatestToast());
        main.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }
}
