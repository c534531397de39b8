// Stand-in for the ads SDK's SessionManager; it is only passed around.
package ads.container;

public class SessionManager {
}
