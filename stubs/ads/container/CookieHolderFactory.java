// Stand-in for the ads SDK's CookieHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class CookieHolderFactory extends ArgsFactory {
    public CookieHolderFactory(Object... args) {
        super(args);
    }
}
