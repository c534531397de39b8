// Stand-in for the ads SDK's TimingConfig; it is only passed around.
package ads.container;

public class TimingConfig {
}
