// Stand-in for the ads SDK's ContextConfig; it is only passed around.
package ads.container;

public class ContextConfig {
}
