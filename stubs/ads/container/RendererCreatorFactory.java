// Stand-in for the ads SDK's RendererCreatorFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class RendererCreatorFactory extends ArgsFactory {
    public RendererCreatorFactory(Object... args) {
        super(args);
    }
}
