// Stand-in for the ads SDK's SessionOptions; it is only passed around.
package ads.container;

public class SessionOptions {
}
