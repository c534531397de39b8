// Stand-in for the ads SDK's SignalProvider; it is only passed around.
package ads.container;

public class SignalProvider {
}
