// Stand-in for the ads SDK's renderer factory: each get() builds a new AdRenderer from what it was given.
package ads.container;

public class RendererProviderFactory extends ArgsFactory {
    public RendererProviderFactory(Object... args) {
        super(args);
    }

    @Override
    public AdRenderer get() {
        return new AdRenderer(parts);
    }
}
