/*
 * Wraps each item produced by the TaskQueueFactory source in a new TaggedComponent together with
 * the constant 18.
 */
package ads.container;

public final class TaggedComponentFactory implements ComponentFactory {
    public final ComponentProvider source;

    public TaggedComponentFactory(ComponentProvider source) {
        this.source = source;
    }

    @Override
    public final TaggedComponent get() {
        return new TaggedComponent(((TaskQueueFactory) this.source).get(), 18);
    }
}
