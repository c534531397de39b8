// Stand-in for the ads SDK's RendererBundleFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class RendererBundleFactory extends ArgsFactory {
    public RendererBundleFactory(Object... args) {
        super(args);
    }
}
