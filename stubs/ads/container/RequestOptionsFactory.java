// Stand-in for the ads SDK's RequestOptionsFactory: hands out what its provider gives.
package ads.container;

public class RequestOptionsFactory implements DependencyProvider {
    public final ComponentProvider provider;

    public RequestOptionsFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
