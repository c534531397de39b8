// Stand-in for the User Messaging Platform's listener of the consent info update and form load failure.
package consent;

import ads.container.SendResult;

public interface FormErrorListener {
    void onConsentDialogReady(SendResult error);
}
