// Stand-in for the ads SDK's SevenArgFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class SevenArgFactory extends ArgsFactory {
    public SevenArgFactory(Object... args) {
        super(args);
    }
}
