// Stand-in for the ads SDK's SessionManagerFactory: hands out what its provider gives.
package ads.container;

public class SessionManagerFactory implements DependencyProvider {
    public final ComponentProvider provider;

    public SessionManagerFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
