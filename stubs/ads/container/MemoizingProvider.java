// Stand-in for the ads SDK's memoizing provider: builds its value once and hands out that one.
package ads.container;

public final class MemoizingProvider implements DependencyProvider {
    public final ComponentProvider source;
    private boolean built;
    private Object value;

    private MemoizingProvider(ComponentProvider source) {
        this.source = source;
    }

    public static DependencyProvider memoize(ComponentProvider source) {
        return source instanceof MemoizingProvider ? (MemoizingProvider) source : new MemoizingProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!built) {
            value = source.get();
            built = true;
        }
        return value;
    }
}
