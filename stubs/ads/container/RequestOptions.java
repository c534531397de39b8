// Stand-in for the ads SDK's RequestOptions; it is only passed around.
package ads.container;

public class RequestOptions {
}
