// Stand-in for the ads SDK's StateListener; it is only passed around.
package ads.container;

public class StateListener {
}
