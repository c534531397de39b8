// Stand-in for the User Messaging Platform's listener of the form load success.
package consent;

import services.MessageForm;

public interface FormReadyListener {
    void showConsentForm(MessageForm form);
}
