// Stand-in for the ads SDK's BindingRegistry: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class BindingRegistry extends ArgsFactory {
    public BindingRegistry(Object... args) {
        super(args);
    }
}
