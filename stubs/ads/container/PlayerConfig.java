// Stand-in for the ads SDK's PlayerConfig; it is only passed around.
package ads.container;

public class PlayerConfig {
}
