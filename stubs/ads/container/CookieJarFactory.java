// Stand-in for the ads SDK's CookieJarFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class CookieJarFactory extends ArgsFactory {
    public CookieJarFactory(Object... args) {
        super(args);
    }
}
