// Stand-in for the ads SDK's ResponseParser; it is only passed around.
package ads.container;

public class ResponseParser {
}
