// Stand-in for the ads SDK's ClickHandler; it is only passed around.
package ads.container;

public class ClickHandler {
}
