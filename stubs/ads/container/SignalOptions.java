// Stand-in for the ads SDK's SignalOptions; it is only passed around.
package ads.container;

public class SignalOptions {
}
