// Stand-in for the ads SDK's RequestModule; it is only passed around.
package ads.container;

public class RequestModule {
}
