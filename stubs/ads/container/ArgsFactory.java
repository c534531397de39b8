// Stand-in base for the ads SDK's generated factories: keeps what it is built from; each get() builds a new Parts of it.
package ads.container;

public class ArgsFactory extends Parts implements DependencyProvider {
    public ArgsFactory(Object... args) {
        super(args);
    }

    @Override
    public Object get() {
        return new Parts(parts);
    }
}
