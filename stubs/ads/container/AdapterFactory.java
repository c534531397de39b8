// Stand-in for the ads SDK's AdapterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class AdapterFactory extends ArgsFactory {
    public AdapterFactory(Object... args) {
        super(args);
    }
}
