// Stand-in for the ads SDK's AdServiceHubFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class AdServiceHubFactory extends ArgsFactory {
    public AdServiceHubFactory(Object... args) {
        super(args);
    }
}
