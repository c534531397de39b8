// Stand-in for the ads SDK's StateSource; it is only passed around.
package ads.container;

public class StateSource {
}
