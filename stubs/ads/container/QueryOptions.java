// Stand-in for the ads SDK's QueryOptions; it is only passed around.
package ads.container;

public class QueryOptions {
}
