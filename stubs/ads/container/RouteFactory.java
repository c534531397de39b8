// Stand-in for the ads SDK's RouteFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class RouteFactory extends ArgsFactory {
    public RouteFactory(Object... args) {
        super(args);
    }
}
