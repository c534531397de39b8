// Stand-in for the ads SDK's UrlHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class UrlHolderFactory extends ArgsFactory {
    public UrlHolderFactory(Object... args) {
        super(args);
    }
}
