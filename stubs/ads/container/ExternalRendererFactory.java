// Stand-in for the ads SDK's ExternalRendererFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class ExternalRendererFactory extends ArgsFactory {
    public ExternalRendererFactory(Object... args) {
        super(args);
    }
}
