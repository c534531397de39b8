// Stand-in for the ads SDK's BackgroundExecutor; it is only passed around.
package ads.container;

public class BackgroundExecutor {
}
