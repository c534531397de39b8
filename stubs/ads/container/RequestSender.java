// Stand-in for the ads SDK's RequestSender; it is only passed around.
package ads.container;

public class RequestSender {
}
