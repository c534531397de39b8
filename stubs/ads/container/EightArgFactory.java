// Stand-in for the ads SDK's EightArgFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class EightArgFactory extends ArgsFactory {
    public EightArgFactory(Object... args) {
        super(args);
    }
}
