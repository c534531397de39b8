package com.quamevel.aunews.australianews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ConsentListener;
import services.MessageForm;

/** The banner and the consent form, on the ads and consent stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityConsentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Sets the consent state the platform would answer with, and offers a form. */
    private MessageForm offerForm(int consentStatus) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(app);
        info.store.preferences.edit().putInt("consent_status", consentStatus).commit();
        MessageForm form = new MessageForm(app);
        info.formSource.pendingForm.set(form);
        return form;
    }

    @Test
    public void mainScreenLoadsTheBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdView banner = main.findViewById(R.id.adView);
        assertNotNull(banner.request);
    }

    @Test
    public void requiredConsentShowsTheFormOnceAndReloadsItOnDismissal() {
        MessageForm form = offerForm(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(main.consentInformation.formSource.pendingForm.get());
        assertTrue(form.dialog.isShowing());
        assertSame(main, form.presenter.activity);
        assertEquals("UMP_messagePresented", form.contentView.lastEvent);

        // A second show of the same form opens no dialog and falls back to loading the next form.
        MessageForm next = offerForm(2);
        new ConsentListener(main).showConsentForm(form);
        assertTrue(next.dialog.isShowing());

        // The user's answer closes the form, and its dismissal loads the form again.
        MessageForm reloaded = offerForm(2);
        next.dismiss();
        assertFalse(next.dialog.isShowing());
        assertTrue(reloaded.dialog.isShowing());
    }

    @Test
    public void consentNotRequiredLoadsTheFormButShowsNothing() {
        MessageForm form = offerForm(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(main.consentInformation.formSource.pendingForm.get());
        assertNull(form.dialog);
        assertFalse(form.shown.get());
    }
}
