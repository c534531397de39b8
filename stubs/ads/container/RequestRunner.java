// Stand-in for the ads SDK's RequestRunner; it is only passed around.
package ads.container;

public class RequestRunner {
}
