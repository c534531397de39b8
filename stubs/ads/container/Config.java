// Stand-in for the ads SDK's Config; it is only passed around.
package ads.container;

public class Config {
}
