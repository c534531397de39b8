// Stand-in for the ads SDK's SignalSource; it is only passed around.
package ads.container;

public class SignalSource {
}
