// Stand-in for the User Messaging Platform's storage event listener.
package consent;

public interface Listener {
    void onEvent(String method, String key);
}
