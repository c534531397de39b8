// Stand-in for the ads SDK's QuadFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class QuadFactory extends ArgsFactory {
    public QuadFactory(Object... args) {
        super(args);
    }
}
