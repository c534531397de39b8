// Stand-in for the ads SDK's IframeHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class IframeHolderFactory extends ArgsFactory {
    public IframeHolderFactory(Object... args) {
        super(args);
    }
}
