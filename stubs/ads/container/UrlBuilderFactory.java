// Stand-in for the ads SDK's UrlBuilderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class UrlBuilderFactory extends ArgsFactory {
    public UrlBuilderFactory(Object... args) {
        super(args);
    }
}
