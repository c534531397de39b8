// Stand-in for the ads SDK's RequestBuilderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class RequestBuilderFactory extends ArgsFactory {
    public RequestBuilderFactory(Object... args) {
        super(args);
    }
}
