// Stand-in for the ads SDK's ServiceModule; it is only passed around.
package ads.container;

public class ServiceModule {
}
