// Stand-in for the User Messaging Platform's listener of the form dismissal.
package consent;

public interface ConsentDismissListener {
    void onConsentDismissed();
}
