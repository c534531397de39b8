// Stand-in for the ads SDK's RequestParams; it is only passed around.
package ads.container;

public class RequestParams {
}
