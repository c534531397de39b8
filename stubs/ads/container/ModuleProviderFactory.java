// Stand-in for the ads SDK's ModuleProviderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class ModuleProviderFactory extends ArgsFactory {
    public ModuleProviderFactory(Object... args) {
        super(args);
    }
}
