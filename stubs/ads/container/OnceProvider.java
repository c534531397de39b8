// Stand-in for the ads SDK's single-check provider: builds once, as MemoizingProvider does.
package ads.container;

public final class OnceProvider {
    public static DependencyProvider wrap(ComponentProvider source) {
        return MemoizingProvider.memoize(source);
    }
}
