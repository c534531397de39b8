// Stand-in for the ads SDK's RequestCache; it is only passed around.
package ads.container;

public class RequestCache {
}
