// Stand-in for the User Messaging Platform's listener of the consent info update success.
package consent;

public interface ConsentInfoListener {
    void onConsentInfoUpdated();
}
