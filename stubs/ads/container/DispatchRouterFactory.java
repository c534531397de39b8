// Stand-in for the ads SDK's DispatchRouterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class DispatchRouterFactory extends ArgsFactory {
    public DispatchRouterFactory(Object... args) {
        super(args);
    }
}
