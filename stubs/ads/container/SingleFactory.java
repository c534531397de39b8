// Stand-in for the ads SDK's SingleFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class SingleFactory extends ArgsFactory {
    public SingleFactory(Object... args) {
        super(args);
    }
}
