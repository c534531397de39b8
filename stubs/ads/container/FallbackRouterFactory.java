// Stand-in for the ads SDK's FallbackRouterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class FallbackRouterFactory extends ArgsFactory {
    public FallbackRouterFactory(Object... args) {
        super(args);
    }
}
