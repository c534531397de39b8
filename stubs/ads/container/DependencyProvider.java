// Stand-in for the ads SDK's dependency provider: provide() hands out what get() gives.
package ads.container;

public interface DependencyProvider extends ComponentProvider {
    default Object provide() {
        return get();
    }
}
