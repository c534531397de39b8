// Stand-in for the ads SDK's ResponseRenderer; it is only passed around.
package ads.container;

public class ResponseRenderer {
}
