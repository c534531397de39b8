// Stand-in for the ads SDK's MutableState; it is only passed around.
package ads.container;

public class MutableState {
}
