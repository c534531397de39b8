// Stand-in base for the ads SDK's single-value factories: hands back the value it was given.
package ads.container;

public class ValueFactory<T> implements DependencyProvider, ValueProvider, ComponentFactory {
    public final T value;

    public ValueFactory(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T provide() {
        return value;
    }
}
