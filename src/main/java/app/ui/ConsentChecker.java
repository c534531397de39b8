/*
 * Runs after the consent form is dismissed or fails to show. It reads the stored consent status
 * and then asks MainActivity, through the owning ConsentListener, to load the consent form again.
 */
package app.ui;

import consent.ConsentDismissListener;

public final class ConsentChecker implements ConsentDismissListener {

    public final ConsentListener owner;

    public ConsentChecker(ConsentListener owner) {
        this.owner = owner;
    }

    public final void refreshConsentStatus() {
        owner.activity.consentInformation.store.preferences.getInt("consent_status", 0);
        owner.activity.loadForm();
    }

    @Override
    public final void onConsentDismissed() {
        refreshConsentStatus();
    }
}
