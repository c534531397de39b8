// Stand-in for the ads SDK's Params; it is only passed around.
package ads.container;

public class Params {
}
