// Stand-in for the ads SDK's BinderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class BinderFactory extends ArgsFactory {
    public BinderFactory(Object... args) {
        super(args);
    }
}
