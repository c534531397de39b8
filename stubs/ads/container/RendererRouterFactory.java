// Stand-in for the ads SDK's RendererRouterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class RendererRouterFactory extends ArgsFactory {
    public RendererRouterFactory(Object... args) {
        super(args);
    }
}
