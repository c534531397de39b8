// Stand-in for the ads SDK's ClockFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class ClockFactory extends ArgsFactory {
    public ClockFactory(Object... args) {
        super(args);
    }
}
