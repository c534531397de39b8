// Stand-in for the ads SDK's ListenerSetFactory: hands out what its listeners gives.
package ads.container;

public class ListenerSetFactory implements DependencyProvider {
    public final ComponentProvider listeners;

    public ListenerSetFactory(ComponentProvider listeners) {
        this.listeners = listeners;
    }

    @Override
    public Object get() {
        return listeners.get();
    }
}
