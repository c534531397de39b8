// Stand-in for the ads SDK's EventRouterFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class EventRouterFactory extends ArgsFactory {
    public EventRouterFactory(Object... args) {
        super(args);
    }
}
