// Stand-in for the ads SDK's TimeHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class TimeHolderFactory extends ArgsFactory {
    public TimeHolderFactory(Object... args) {
        super(args);
    }
}
