// Stand-in for the ads SDK's FallbackConfig; it is only passed around.
package ads.container;

public class FallbackConfig {
}
