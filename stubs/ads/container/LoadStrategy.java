// Stand-in for the ads SDK's LoadStrategy; it is only passed around.
package ads.container;

public class LoadStrategy {
}
