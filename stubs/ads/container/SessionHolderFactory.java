// Stand-in for the ads SDK's SessionHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class SessionHolderFactory extends ArgsFactory {
    public SessionHolderFactory(Object... args) {
        super(args);
    }
}
