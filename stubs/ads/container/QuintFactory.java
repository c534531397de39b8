// Stand-in for the ads SDK's QuintFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class QuintFactory extends ArgsFactory {
    public QuintFactory(Object... args) {
        super(args);
    }
}
