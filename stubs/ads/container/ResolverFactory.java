// Stand-in for the ads SDK's ResolverFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class ResolverFactory extends ArgsFactory {
    public ResolverFactory(Object... args) {
        super(args);
    }
}
