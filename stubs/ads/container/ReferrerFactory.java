// Stand-in for the ads SDK's ReferrerFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class ReferrerFactory extends ArgsFactory {
    public ReferrerFactory(Object... args) {
        super(args);
    }
}
