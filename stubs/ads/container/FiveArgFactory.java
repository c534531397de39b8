// Stand-in for the ads SDK's FiveArgFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class FiveArgFactory extends ArgsFactory {
    public FiveArgFactory(Object... args) {
        super(args);
    }
}
